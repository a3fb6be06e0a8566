/*
 * Fills a RecyclerView for one post's page. Row 0 shows the post, row 1 holds the single shared
 * AdView, and each later row shows the comment at row minus two in commentFeedArrayList. Taps
 * become LikeRequest objects tagged with a target kind and a request kind, and go out through
 * OnCommentSubmit.onLike. Spam and delete first pass a confirm dialog, while replies and sort
 * choices use onCommentSubmit and onSort. The caller's comment list and post are kept by
 * reference, so the caller changes them and then notifies the adapter. Delete is offered only when
 * the stored user's id matches the author's id.
 */
package com.galdator.fasting.tracker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.ClickListenerEvent.OnCommentSubmit;
import com.galdator.fasting.tracker.ClickListenerEvent.TwoButtonDialogListener;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.community.UserProfile;
import com.galdator.fasting.tracker.databinding.RowCommentBinding;
import com.galdator.fasting.tracker.databinding.RowPostCommentBinding;
import com.galdator.fasting.tracker.model.LikeBookmark.LikeRequest;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.model.comments.CommentFeed;
import com.galdator.fasting.tracker.utility.AllDialog;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class PostCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Request kinds placed in a LikeRequest, so the single onLike callback can tell like, spam,
     * bookmark and delete apart.
     */
    public static final int SPAM_REQUEST = 0;
    public static final int LIKE_REQUEST = 1;
    public static final int BOOKMARK_REQUEST = 2;
    public static final int DELETE_REQUEST = 3;
    /**
     * Target kinds for a LikeRequest: isForQue for the post and isForComment for a comment.
     * isForComment also serves as the view type of the ad row.
     */
    public static final int isForQue = 1;
    public static final int isForComment = 2;
    /**
     * View types for the post row and the comment rows. With isForComment (2) for the ad row, all
     * three values differ, which onCreateViewHolder relies on.
     */
    private static final int VIEW_TYPE_POST = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * One AdView instance, moved into row 1 each time that row is bound.
     */
    AdView adView;
    private Context context;
    private OnCommentSubmit onCommentSubmit;
    /**
     * Comment rows map into this list with a fixed offset of two, for the post and ad rows. The
     * constructor keeps the caller's list object itself.
     */
    private ArrayList<CommentFeed> commentFeedArrayList = new ArrayList<>();
    /**
     * The post shown in row 0. setPostFeed swaps it, and click handlers read it at click time, so
     * they use whichever post is current.
     */
    private PostFeed postFeed = new PostFeed();
    private PreferenceUtil mPrefereUtil;
    /**
     * Overwritten from preferences before each ownership check, so it holds the profile read most
     * recently.
     */
    private UserModel userModel = new UserModel();

    public PostCommentAdapter(Context context, PostFeed postFeed, ArrayList<CommentFeed> responseModels, OnCommentSubmit onCommentSubmit, AdView adView) {
        this.context = context;
        this.commentFeedArrayList = responseModels;
        this.onCommentSubmit = onCommentSubmit;
        this.postFeed = postFeed;
        mPrefereUtil = new PreferenceUtil();
        this.adView = adView;
    }

    public void setPostFeed(PostFeed postFeed) {
        this.postFeed = postFeed;
    }

    public PostFeed getPostFeed() {
        return postFeed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the post header and type 2 (isForComment) is the ad container. Anything else,
        // which is type 1, gets a comment row.
        if (viewType == VIEW_TYPE_POST) {
            return new PostFeedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_comment, parent, false));
        }

        if (viewType == isForComment) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_admedium, parent, false));
        }

        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_POST) {
            PostFeedHolder feedHolder = (PostFeedHolder) holder;

            // Read again on every bind, so the delete button follows the currently stored profile.
            userModel = PreferenceUtil.getUserProfile();
            // The null and empty checks keep a missing profile from matching. equalsIgnoreCase
            // returns false for a null post author, which hides the button, and ids that differ
            // only in letter case still count as the owner.
            if (userModel != null && userModel.getId() != null && !userModel.getId().isEmpty() && userModel.getId().equalsIgnoreCase(postFeed.getUserid())) {
                feedHolder.binding.deletePost.setVisibility(View.VISIBLE);
            } else {
                feedHolder.binding.deletePost.setVisibility(View.GONE);
            }
            feedHolder.binding.setModel(postFeed);
            // Applies the binding now instead of on the next frame, so a reused holder does not
            // briefly show old data.
            feedHolder.binding.executePendingBindings();

        } else if (getItemViewType(position) == isForComment) {
            // The ad row's root is cleared first, so a rebind never stacks a second child inside
            // it.
            ViewGroup row = (ViewGroup) holder.itemView;
            if (row.getChildCount() > 0)
                row.removeAllViews();

            // A View can have only one parent, and adding one that already has a parent throws.
            // The AdView is therefore first detached from whichever row held it.
            if (adView.getParent() != null)
                ((ViewGroup) adView.getParent()).removeView(adView);

            row.addView(adView);
        } else {
            CommentHolder commentHolder = (CommentHolder) holder;
            // Rows 0 and 1 are the post and the ad, so row 2 shows comment 0 and row 5 shows
            // comment 3.
            final CommentFeed commentFeed = commentFeedArrayList.get(position - 2);
            commentHolder.binding.setModel(commentFeed);
            commentHolder.binding.executePendingBindings();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_POST;
        }
        if (position == 1)
            return isForComment;
        else
            return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per comment. An empty list still gives 2 rows: the post and the
        // ad.
        return (commentFeedArrayList.size()) + 2;
    }

    /**
     * Asks for confirmation and, only on OK, passes the request and position to onLike. Cancel
     * sends nothing.
     */
    private void spamDialog(final LikeRequest likeRequest, final int pos) {
        AllDialog.showTwoButtonDialog(context, "Mark as spam", context.getString(R.string.spamConfirm), true, true, context.getString(R.string.ok), context.getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                onCommentSubmit.onLike(likeRequest, pos);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Same confirm flow as spamDialog, with the app name as title and the delete message. Used for
     * deleting both the post and a comment.
     */
    private void deletDialog(final LikeRequest likeRequest, final int pos) {
        AllDialog.showTwoButtonDialog(context, context.getString(R.string.app_name), context.getString(R.string.delete_record_msg), true, true, context.getString(R.string.ok), context.getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                onCommentSubmit.onLike(likeRequest, pos);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Row for one comment. Its listeners are set once and look up the comment by
     * getAdapterPosition() minus two at click time, so they follow the row after it is rebound to
     * another comment.
     */
    public class CommentHolder extends RecyclerView.ViewHolder {
        RowCommentBinding binding;

        public CommentHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the tapped comment to onCommentSubmit as the reply target.
                    onCommentSubmit.onCommentSubmit(commentFeedArrayList.get(getAdapterPosition() - 2));
                }
            });
            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentFeed commentFeed = commentFeedArrayList.get(getAdapterPosition() - 2);
                    // Toggles the like: a liked comment sends 0 and an unliked one sends 1. The
                    // position passed is the list index, not the adapter row.
                    onCommentSubmit.onLike(new LikeRequest(commentFeed.getCommentid(), isForComment, LIKE_REQUEST, commentFeed.isLike() ? 0 : 1), getAdapterPosition() - 2);
                }
            });
            binding.userProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens UserProfile for the comment's author by passing the author id under
                    // UserProfile.USER_ID.
                    context.startActivity(new Intent(context, UserProfile.class).putExtra(UserProfile.USER_ID, commentFeedArrayList.get(getAdapterPosition() - 2).getUserid()));
                }
            });
            binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMore(v);
                }
            });
        }

        /**
         * Shows the comment_action menu for this comment. Delete is visible only to the comment's
         * author, using the same id match as the post row.
         */
        private void onMore(final View v) {

            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.inflate(R.menu.comment_action);
            userModel = mPrefereUtil.getUserProfile();

            if (userModel != null && userModel.getId() != null && !userModel.getId().isEmpty() && userModel.getId().equalsIgnoreCase(commentFeedArrayList.get(getAdapterPosition() - 2).getUserid())) {
                popupMenu.getMenu().findItem(R.id.delete).setVisible(true);
            } else {
                popupMenu.getMenu().findItem(R.id.delete).setVisible(false);
            }
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.markAdSpam:
                            // Both menu actions go through a confirm dialog and carry the comment
                            // id, the comment target kind and the list index.
                            spamDialog(new LikeRequest(commentFeedArrayList.get(getAdapterPosition() - 2).getCommentid(), isForComment, SPAM_REQUEST), getAdapterPosition() - 2);
                            break;
                        case R.id.delete:
                            deletDialog(new LikeRequest(commentFeedArrayList.get(getAdapterPosition() - 2).getCommentid(), isForComment, DELETE_REQUEST), getAdapterPosition() - 2);
                            break;
                    }
                    return false;
                }
            });
            popupMenu.show();

        }

    }

    /**
     * Header row for the post. Every request it sends uses position 0 and reads postFeed at click
     * time.
     */
    public class PostFeedHolder extends RecyclerView.ViewHolder {
        RowPostCommentBinding binding;

        public PostFeedHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSort(v);
                }
            });
            binding.markAsSpam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marking the post as spam also needs confirmation, with isForQue naming the
                    // post as target.
                    spamDialog(new LikeRequest(postFeed.getQid(), isForQue, SPAM_REQUEST), 0);
                }
            });
            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same like toggle as for comments: 0 when already liked, 1 otherwise.
                    onCommentSubmit.onLike(new LikeRequest(postFeed.getQid(), isForQue, LIKE_REQUEST, postFeed.isLike() ? 0 : 1), 0);
                }
            });
            binding.userProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, UserProfile.class).putExtra(UserProfile.USER_ID, postFeed.getUserid()));
                }
            });
            binding.deletePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This button is shown only to the author, as set in onBindViewHolder, and it
                    // still asks for confirmation.
                    deletDialog(new LikeRequest(postFeed.getQid(), isForQue, DELETE_REQUEST), 0);
                }
            });
            binding.bookMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Bookmark goes straight to onLike with no dialog. It passes -1 as the target
                    // kind instead of isForQue or isForComment.
                    onCommentSubmit.onLike(new LikeRequest(postFeed.getQid(), -1, BOOKMARK_REQUEST), 0);
                }
            });
        }

        /**
         * Maps the sort menu to onSort: newest passes false and oldest passes true, matching the
         * oldestFirst parameter.
         */
        private void onSort(final View v) {

            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.inflate(R.menu.sort_action);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.newest:
                            onCommentSubmit.onSort(false);
                            break;
                        case R.id.oldest:
                            onCommentSubmit.onSort(true);
                            break;
                    }
                    return false;
                }
            });
            popupMenu.show();

        }
    }

    /**
     * Empty holder for the ad row. Its content is placed during binding, not here.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        AdViewHolder(View itemView) {
            super(itemView);
        }

    }
}
