/*
 * Callbacks that receive a post when it is opened or deleted.
 */
package com.galdator.fasting.tracker.ClickListenerEvent;

import com.galdator.fasting.tracker.model.addPost.PostFeed;

public interface OnPostClickListner {
    void OnDeleteClick(PostFeed postFeed);
    void OnPostClick(PostFeed postFeed);
}
