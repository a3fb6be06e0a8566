/*
 * Shows one user's posts as a paged list through PostFeedAdapter and keeps it in step with edits
 * or deletions made on the post's detail screen. setBinding must run before setToolbar and init,
 * since both read binding. init connects the scroll listener and pull to refresh to
 * getPostfeedData, which loads one page per request into postFeedList. pageno and userScrolled
 * hold the paging state: a full page turns paging back on, a short page ends it, and a callback
 * drops its page if pageno has changed since it was sent. Tapping a post opens PostCommnets, and
 * the returned post replaces or removes the matching entry.
 */
package com.galdator.fasting.tracker.community;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.fasting.tracker.ClickListenerEvent.OnPostClickListner;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.adapter.PostFeedAdapter;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityUserPostBinding;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.model.getFeed.GetFeedData;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.ApiService;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPostsList extends BaseActivity implements OnPostClickListner {
    ActivityUserPostBinding binding;
    private boolean userScrolled = false;
    Context context;
    PostFeedAdapter postFeedAdapter;
    /**
     * The same list is handed to PostFeedAdapter, and each load, refresh or result update changes
     * it in place and then notifies the adapter.
     */
    ArrayList<PostFeed> postFeedList = new ArrayList<>();
    /**
     * Zero-based page index sent as page_count; page 0 uses the swipe spinner, later pages the
     * bottom progress bar.
     */
    int pageno = 0;
    String TAG = "userNoteList";
    String userId;


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_post);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer,
                binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(true, getResources().getString(R.string.posts));
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
    }

    @Override
    public void init() {
        context = this;
        userId = getIntent().getStringExtra(UserProfile.USER_ID);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        postFeedAdapter = new PostFeedAdapter(context, postFeedList, this);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(postFeedAdapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findLastVisibleItemPosition();
                // load the next page when within 4 items of the end
                if (!binding.swipeRefresh.isRefreshing()) {
                    if (userScrolled) {
                        // Example: with 40 posts loaded and the last visible position at 36, 40 <=
                        // 36 + 4 holds, so the next page is requested.
                        if (totalItemCount <= (pastVisiblesItems + 4)) {
                            userScrolled = false;
                            pageno++;
                            getPostfeedData();
                        }
                    }
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Moving pageno back to 0 makes any callback for a later page still in flight drop
                // its result; the list is emptied and the adapter notified before the fetch.
                pageno = 0;
                postFeedList.clear();
                postFeedAdapter.notifyDataSetChanged();
                getPostfeedData();
            }
        });
        getPostfeedData();
    }

    @Override
    public void OnPostClick(PostFeed postFeed) {
        // The result is matched with indexOf, so it relies on PostFeed.equals to find the original
        // entry. A deleted post is removed; otherwise the returned copy replaces it at the same
        // position.
        activityLauncher.launch(new Intent(context, PostCommnets.class).putExtra("POST_FEED", postFeed), result -> {
            Intent data = result.getData();
            if (data != null) {
                PostFeed item = data.getParcelableExtra("POST_FEED");
                // Defaults to false, so a result without this extra is handled as an edit.
                boolean isDeleted = data.getBooleanExtra("POST_FEED_DELETE", false);
                int position = postFeedList.indexOf(item);
                if (isDeleted) {
                    postFeedList.remove(item);
                    postFeedAdapter.notifyItemRemoved(position);
                } else {
                    postFeedList.set(position, item);
                    postFeedAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void OnDeleteClick(PostFeed postFeed) {

    }


    private void getPostfeedData() {
        if (AppConstant.isNetworkAvailable(context)) {
            ApiService queService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setRefreshing(true);
            }
            final int page = pageno;
            // The request body is GetAllPostComment with the current page and userId.
            queService.getUserQuestions(new GetAllPostComment(pageno, userId)).enqueue(new Callback<GetFeedData>() {
                @Override
                public void onResponse(Call<GetFeedData> call, Response<GetFeedData> response) {
                    // A pull to refresh since this page was asked for has started again from page
                    // 0: the page is dropped, and its progress bar hidden.
                    if (page != pageno) {
                        binding.progressBar.setVisibility(View.GONE);
                        return;
                    }
                    if (response != null) {
                        if (response.body() != null) {
                            List<PostFeed> allPostFeed = response.body().getData();
                            postFeedList.addAll(allPostFeed);
                            // At least Constants.PAGE_COUNT posts means more may follow; a shorter
                            // page ends scroll paging until the next refresh.
                            if (allPostFeed.size() >= Constants.PAGE_COUNT) {
                                userScrolled = true;
                            } else {
                                userScrolled = false;
                            }
                            postFeedAdapter.notifyDataSetChanged();
                        } else {
                            userScrolled = false;
                        }
                    } else {
                        userScrolled = false;
                    }
                    // Here pageno equals page, so this hides whichever indicator the request
                    // showed.
                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<GetFeedData> call, Throwable t) {
                    if (page != pageno) {
                        binding.progressBar.setVisibility(View.GONE);
                        return;
                    }
                    // Paging stays enabled after a failure, so further scrolling asks for the
                    // failed page again.
                    userScrolled = true;
                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Stepping back means the next scroll increment asks for the same page
                        // again. Example: page 2 fails, pageno becomes 1, and the next scroll
                        // requests 2. Page 0 is not decremented.
                        pageno--;
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }
            });

        } else {
            // Nothing is requested and userScrolled stays as it was, so a scroll that found no
            // network leaves paging off until a pull to refresh.
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the same POST_FEED result as OnPostClick when it arrives here with request code
        // 105.
        if (data != null && requestCode == 105) {
            PostFeed item = data.getParcelableExtra("POST_FEED");
            boolean isDeleted = data.getBooleanExtra("POST_FEED_DELETE", false);
            int position = postFeedList.indexOf(item);
            if (isDeleted) {
                postFeedList.remove(item);
                postFeedAdapter.notifyItemRemoved(position);
            } else {
                postFeedList.set(position, item);
                postFeedAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Gson request body shared with UserCommentsList: pageCount is sent as page_count and userid
     * as userid.
     */
    public static class GetAllPostComment {
        @SerializedName("page_count")
        private int pageCount;
        @SerializedName("userid")
        String userid;

        public GetAllPostComment(int pageCount, String userid) {
            this.pageCount = pageCount;
            this.userid = userid;
        }
    }
}
