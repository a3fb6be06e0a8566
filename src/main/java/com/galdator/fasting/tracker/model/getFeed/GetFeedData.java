/*
 * Gson maps the response's "data" array into a list of PostFeed items; the list stays null when
 * the reply has no "data" key.
 */
package com.galdator.fasting.tracker.model.getFeed;

import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeedData {


    @SerializedName("data")
    private List<PostFeed> data = null;

    public List<PostFeed> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GetFeedData{" +
                "data = '" + data + '\'' +
                "}";
    }
}
