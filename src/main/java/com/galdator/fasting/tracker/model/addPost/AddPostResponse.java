/*
 * Gson target for the create-post reply: the "data" object becomes a PostFeed for the new post,
 * alongside a message and a boolean status.
 */
package com.galdator.fasting.tracker.model.addPost;

import com.google.gson.annotations.SerializedName;

public class AddPostResponse {
    /**
     * The field name differs from its JSON key "data"; the annotation keeps the mapping.
     */
    @SerializedName("data")
    private PostFeed postFeed;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public PostFeed getPostFeed() {
        return postFeed;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AddPostResponse{" +
                "postFeed = '" + postFeed + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
