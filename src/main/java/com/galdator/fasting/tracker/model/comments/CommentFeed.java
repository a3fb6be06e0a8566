/*
 * Represents one comment as read by Gson, with helpers for display. getName substitutes a
 * placeholder for a blank name, getHtmlText builds a styled reply line, and isLike parses the like
 * flag. Identity rests on commentid, and two static comparators sort lists by numeric timestamp.
 */
package com.galdator.fasting.tracker.model.comments;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.Objects;

public class CommentFeed {

    @SerializedName("photourl")
    private String photourl;

    /**
     * The JSON key is "parentname", so this field holds the name that getHtmlText shows as the "@"
     * reply prefix.
     */
    @SerializedName("parentname")
    private String parentcommentid;

    @SerializedName("name")
    private String name;

    @SerializedName("commentid")
    private String commentid;

    @SerializedName("text")
    private String text;

    @SerializedName("userid")
    private String userid;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("likes")
    private String likes;

    @SerializedName("isUserLiked")
    private String isUserLiked;

    @SerializedName("qid")
    private String qid;

    @SerializedName("subject")
    private String subject;

    @SerializedName("userphotourl")
    private String userphotourl;

    public String getPhotourl() {
        return photourl;
    }

    public String getParentcommentid() {
        return parentcommentid;
    }

    public String getName() {
        // Expects a non-null name; an empty or whitespace-only name comes back as "No name".
        if (name.trim().isEmpty()) {
            return "No name";
        }
        return name;
    }

    public String getCommentid() {
        return commentid;
    }

    public String getText() {
        return text;
    }

    public Spanned getHtmlText(String text) {
        String username = "";
        if (parentcommentid.isEmpty()) {
            username = "";
        } else {
            username = "<font color=#145A14><b>" + "@" + TextUtils.htmlEncode(parentcommentid) + "," + "</b></font>";
        }
        return Html.fromHtml(username + TextUtils.htmlEncode(String.valueOf(text)));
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

    public boolean isLike() {
        // Only a value that parses to 1 counts as liked; null or non-numeric text throws
        // NumberFormatException.
        if (Integer.parseInt(isUserLiked) == 1) {
            return true;
        } else return false;
    }

    public String getQid() {
        return qid;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserphotourl() {
        return userphotourl;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommentFeed)) {
            return false;
        }

        CommentFeed postFeed = (CommentFeed) o;
        // Two comments are equal when their commentid matches, whatever their other fields hold;
        // hashCode uses the same field.
        return Objects.equals(this.getCommentid(), postFeed.getCommentid());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCommentid());
    }

    @Override
    public String toString() {
        return "CommentFeed{" +
                "photourl = '" + photourl + '\'' +
                ",parentcommentid = '" + parentcommentid + '\'' +
                ",name = '" + name + '\'' +
                ",commentid = '" + commentid + '\'' +
                ",text = '" + text + '\'' +
                ",userid = '" + userid + '\'' +
                ",timestamp = '" + timestamp + '\'' +
                "}";
    }

    /**
     * Sorts in ascending order by timestamp parsed as a long, so "100" comes before "200". A
     * non-numeric timestamp throws NumberFormatException during the sort.
     */
    public static Comparator<CommentFeed> oldest = new Comparator<CommentFeed>() {
        public int compare(CommentFeed c1, CommentFeed c2) {
            return Long.compare(Long
                    .parseLong(c1.getTimestamp()), Long.parseLong(c2.getTimestamp()));

        }
    };

    /**
     * Swaps the arguments used in oldest to sort in descending order, so "200" comes before "100".
     */
    public static Comparator<CommentFeed> newest = new Comparator<CommentFeed>() {
        public int compare(CommentFeed c1, CommentFeed c2) {
            return Long.compare(Long
                    .parseLong(c2.getTimestamp()), Long.parseLong(c1.getTimestamp()));

        }
    };
}
