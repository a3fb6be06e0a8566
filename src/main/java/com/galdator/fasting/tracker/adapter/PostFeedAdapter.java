/*
 * Lists posts in a RecyclerView, one PostFeed per row in list order, with every row using the same
 * layout. Tapping a row sends its post to OnPostClick, and tapping its delete button sends it to
 * OnDeleteClick, both through the listener given at construction. The list is the caller's object,
 * held by reference. setList replaces it without notifying the RecyclerView, so the caller must
 * call a notify method after either change.
 */
package com.galdator.fasting.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.ClickListenerEvent.OnPostClickListner;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.databinding.RowPostFeedBinding;
import com.galdator.fasting.tracker.model.addPost.PostFeed;

import java.util.ArrayList;

public class PostFeedAdapter extends RecyclerView.Adapter<PostFeedAdapter.PostFeedHolder> {
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    private Context context;
    private ArrayList<PostFeed> postFeedList = new ArrayList<>();
    private OnPostClickListner onPostClickListner;
    /**
     * Read only when a holder is built, so setDelete changes the delete button only on rows
     * created afterward.
     */
    private boolean isDelete = false;

    public PostFeedAdapter(Context context, ArrayList<PostFeed> mainPostFeedList, OnPostClickListner onPostClickListner) {
        this.context = context;
        this.postFeedList = mainPostFeedList;
        this.onPostClickListner = onPostClickListner;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setList(ArrayList<PostFeed> list) {
        this.postFeedList = list;

    }

    @Override
    public PostFeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Every row uses row_post_feed, whatever the view type.
        return new PostFeedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_feed, parent, false));

    }

    @Override
    public void onBindViewHolder(PostFeedHolder holder, int position) {

        // Position maps straight to the list index, since no header or ad rows shift it here.
        PostFeed feedModel = postFeedList.get(position);
        holder.binding.setModel(feedModel);
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return postFeedList.size();
    }

    public class PostFeedHolder extends RecyclerView.ViewHolder {
        RowPostFeedBinding binding;

        public PostFeedHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Visibility is set once per holder here, not on each bind, so recycled rows keep the
            // setting they were built with.
            binding.delete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time, so postFeedList must still match
                    // what the RecyclerView displays; a row being removed has none.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onPostClickListner.OnPostClick(postFeedList.get(getAdapterPosition()));
                }
            });
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guard as the row click, so a tap during a removal never indexes the
                    // list with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onPostClickListner.OnDeleteClick(postFeedList.get(getAdapterPosition()));
                }
            });

        }

    }
}
