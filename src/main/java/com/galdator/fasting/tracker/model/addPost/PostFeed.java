/*
 * Represents one post in a feed, filled by Gson from JSON and passed between Android components as
 * a Parcelable. Most flags and counts arrive as strings; isLike and isBookmark parse them into
 * booleans, and dateString picks which timestamp to show as relative time. Two posts are equal
 * when their qid matches, so collections can find or replace a post even when its other fields
 * have changed.
 */
package com.galdator.fasting.tracker.model.addPost;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdator.fasting.tracker.utility.TimeAgo;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PostFeed implements Parcelable {

    /**
     * Android calls this creator to rebuild instances from a Parcel and to size arrays while
     * unparcelling.
     */
    public static final Creator<PostFeed> CREATOR = new Creator<PostFeed>() {
        @Override
        public PostFeed createFromParcel(Parcel in) {
            return new PostFeed(in);
        }

        @Override
        public PostFeed[] newArray(int size) {
            return new PostFeed[size];
        }
    };

    @SerializedName("photourl")
    private String photourl;

    @SerializedName("subject")
    private String subject;

    @SerializedName("is_abuse")
    private String isAbuse;

    @SerializedName("name")
    private String name;

    /**
     * This is the only numeric field, and it is written to and read from the Parcel as an int,
     * unlike the string fields around it.
     */
    @SerializedName("totalcomments")
    private int totalcomments;

    @SerializedName("text")
    private String text;

    @SerializedName("qid")
    private String qid;

    @SerializedName("userid")
    private String userid;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("likes")
    private String likes;

    @SerializedName("isUserLiked")
    private String isUserLiked;

    @SerializedName("isUsermarked")
    private String isUsermarked;

    @SerializedName("userphotourl")
    private String userphotourl;

    /**
     * When this is non-empty, dateString shows this time instead of the post's own timestamp.
     */
    @SerializedName("commenttimestamp")
    private String commenttimestamp;

    @SerializedName("lastCommentName")
    private String lastCommentName;


    /**
     * Gives Gson a no-argument constructor to call before it fills the fields.
     */
    public PostFeed() {
    }

    /**
     * Reads the fifteen values in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field must be done in both places, or every later field is read from the wrong
     * slot.
     */
    protected PostFeed(Parcel in) {
        photourl = in.readString();
        subject = in.readString();
        isAbuse = in.readString();
        name = in.readString();
        totalcomments = in.readInt();
        text = in.readString();
        qid = in.readString();
        userid = in.readString();
        timestamp = in.readString();
        likes = in.readString();
        isUserLiked = in.readString();
        isUsermarked = in.readString();
        userphotourl = in.readString();
        commenttimestamp = in.readString();
        lastCommentName = in.readString();
    }

    public String getPhotourl() {
        return photourl;
    }

    public String getSubject() {
        return subject;
    }

    public String getIsAbuse() {
        return isAbuse;
    }

    public String getName() {
        // Expects a non-null name. A name that is empty or only whitespace, such as "  ", is shown
        // as "No Name".
        if (name.trim().isEmpty()) {
            return "No Name";
        }
        return name;
    }

    public void setTotalcomments(int totalcomments) {
        this.totalcomments = totalcomments;
    }

    public int getTotalcomments() {
        return totalcomments;
    }

    public String getText() {
        return text;
    }

    public String getQid() {
        return qid;
    }

    public String getUserid() {
        return userid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getLikes() {
        return likes;
    }

    public String isUserLiked() {
        return isUserLiked;
    }

    public String isUsermarked() {
        return isUsermarked;
    }

    public boolean isLike() {
        // With Integer.parseInt, "1" gives true and "0" gives false; null or non-numeric text
        // throws NumberFormatException.
        if (Integer.parseInt(isUserLiked) == 1) {
            return true;
        } else return false;
    }

    public String getIsUsermarked() {
        return isUsermarked;
    }

    public boolean isBookmark() {
        // Same rule as isLike, applied to the bookmark flag: only a value that parses to 1 counts
        // as bookmarked.
        if (Integer.parseInt(isUsermarked) == 1) {
            return true;
        } else return false;
    }

    public String getUserphotourl() {
        return userphotourl;
    }

    public String getCommenttimestamp() {
        return commenttimestamp;
    }

    public void setCommenttimestamp(String commenttimestamp) {
        this.commenttimestamp = commenttimestamp;
    }

    public String getLastCommentName() {
        return lastCommentName;
    }

    @Override
    public String toString() {
        return "PostFeed{" +
                "photourl = '" + photourl + '\'' +
                ",subject = '" + subject + '\'' +
                ",is_abuse = '" + isAbuse + '\'' +
                ",name = '" + name + '\'' +
                ",totalcomments = '" + totalcomments + '\'' +
                ",text = '" + text + '\'' +
                ",qid = '" + qid + '\'' +
                ",userid = '" + userid + '\'' +
                ",timestamp = '" + timestamp + '\'' +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor; the two lists must stay
        // identical.
        dest.writeString(photourl);
        dest.writeString(subject);
        dest.writeString(isAbuse);
        dest.writeString(name);
        dest.writeInt(totalcomments);
        dest.writeString(text);
        dest.writeString(qid);
        dest.writeString(userid);
        dest.writeString(timestamp);
        dest.writeString(likes);
        dest.writeString(isUserLiked);
        dest.writeString(isUsermarked);
        dest.writeString(userphotourl);
        dest.writeString(commenttimestamp);
        dest.writeString(lastCommentName);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into the Parcel.
        return 0;
    }

    public boolean isCommentExist() {
        // True for one or more comments; zero gives false.
        return totalcomments > 0;
    }

    public String dateString() {
        // Prefers the last comment time. When commenttimestamp is null or empty, the post's own
        // timestamp goes to TimeAgo.getTimeAgo instead, so a post with comments shows the age of
        // its latest comment.
        if (commenttimestamp == null || commenttimestamp.isEmpty()) {
            return TimeAgo.getTimeAgo(timestamp);
        } else {
            return TimeAgo.getTimeAgo(commenttimestamp);
        }
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PostFeed)) {
            return false;
        }

        PostFeed postFeed = (PostFeed) o;
        // Only qid takes part; two objects whose qid is null also compare equal.
        return Objects.equals(this.getQid(), postFeed.getQid());
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, keeping the two consistent for HashSet and
        // HashMap.
        return Objects.hash(getQid());
    }
}
