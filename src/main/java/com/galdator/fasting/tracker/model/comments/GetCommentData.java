/*
 * Gson target for a comment-list reply, reading the "data" array into CommentFeed objects; the
 * list stays null if the key is absent.
 */
package com.galdator.fasting.tracker.model.comments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCommentData {

    @SerializedName("data")
    private List<CommentFeed> data;


    public List<CommentFeed> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GetFeedData{" +
                "data = '" + data + '\'' +
                "}";
    }
}
