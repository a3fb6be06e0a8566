/*
 * Gson target for the reply to a comment call: the "data" object becomes one CommentFeed,
 * alongside a message and a boolean status.
 */
package com.galdator.fasting.tracker.model.comments;

import com.google.gson.annotations.SerializedName;

public class CommentResponse {
    @SerializedName("data")
    private CommentFeed commentFeed;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public CommentFeed getCommentFeed() {
        return commentFeed;
    }

    public String getMessage() {
        return message;
    }

    /**
     * If the JSON has no status, the field keeps the boolean default, false.
     */
    public boolean getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "CommentResponse{" +
                "commentFeed = '" + commentFeed + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
