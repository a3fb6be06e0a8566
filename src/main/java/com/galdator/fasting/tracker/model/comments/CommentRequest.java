/*
 * Builds the request body for comment calls; Gson writes each field under its SerializedName key.
 */
package com.galdator.fasting.tracker.model.comments;

import com.google.gson.annotations.SerializedName;

public class CommentRequest {
    @SerializedName("photourl")
    private String photourl;

    @SerializedName("parentcommentid")
    private String parentcommentid;

    @SerializedName("text")
    private String text;

    @SerializedName("qid")
    private String qid;

    @SerializedName("email")
    private String email;

    @SerializedName("token")
    private String token;

    /**
     * For calls that need only the post id. The other fields stay null, and Gson by default leaves
     * null fields out of the JSON.
     */
    public CommentRequest(String qid) {
        this.qid = qid;
    }

    /**
     * All six parameters are Strings, so a call with swapped arguments still compiles; call sites
     * must keep this order.
     */
    public CommentRequest(String photourl, String parentcommentid, String text, String qid, String email, String token) {
        this.photourl = photourl;
        this.parentcommentid = parentcommentid;
        this.text = text;
        this.qid = qid;
        this.email = email;
        this.token = token;
    }

    public String getPhotourl() {
        return photourl;
    }

    public String getParentcommentid() {
        return parentcommentid;
    }

    public String getText() {
        return text;
    }

    public String getQid() {
        return qid;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }
}
