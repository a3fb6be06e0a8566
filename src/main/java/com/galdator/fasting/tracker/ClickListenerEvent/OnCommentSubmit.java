/*
 * Callbacks from a post's comment list: reply to a comment, send a like, spam, delete or bookmark
 * request with its position, or change sort order.
 */
package com.galdator.fasting.tracker.ClickListenerEvent;

import com.galdator.fasting.tracker.model.LikeBookmark.LikeRequest;
import com.galdator.fasting.tracker.model.comments.CommentFeed;

public interface OnCommentSubmit {
    void onCommentSubmit(CommentFeed commentFeed);

    void onLike(LikeRequest likeRequest, int position);

    void onSort(boolean oldestFirst);
}
