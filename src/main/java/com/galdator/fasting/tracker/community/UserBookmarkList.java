/*
 * Lists the posts bookmarked by the user whose id comes in the intent, loading them page by page
 * with pull-to-refresh and near-end scroll paging. init fetches page 0, a refresh clears the list
 * and starts again at 0, and the scroll listener increments pageno when userScrolled allows it and
 * no refresh is showing. Page 0 shows the swipe-refresh spinner, while later pages show the
 * progress bar. When the listed user is the signed-in user, the adapter is told to allow deletes.
 * A delete is confirmed in a dialog and sent as a bookmark request before the post is dropped
 * locally. Results from the comment screen update or remove the matching entry.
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
import com.galdator.fasting.tracker.ClickListenerEvent.TwoButtonDialogListener;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.adapter.PostFeedAdapter;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityUserPostBinding;
import com.galdator.fasting.tracker.model.LikeBookmark.LikeRequest;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.AddPostResponse;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.model.getFeed.GetFeedData;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.AllDialog;
import com.galdator.fasting.tracker.utility.ApiService;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBookmarkList extends BaseActivity implements OnPostClickListner {

    Context context;
    PostFeedAdapter adapter;
    ApiService service;
    UserModel usermodel;
    ActivityUserPostBinding binding;
    /**
     * Id of the user whose bookmarks are listed, read from the intent under UserProfile.USER_ID.
     */
    String userId;
    /**
     * Paging gate: true after a full page or a failure, and cleared by the scroll listener before
     * it requests the next page.
     */
    private boolean userScrolled = false;
    ArrayList<PostFeed> bookmarkList = new ArrayList<>();
    /**
     * Zero-based page sent with each request; reset by refresh, incremented by scrolling, and
     * stepped back after a failed page above 0.
     */
    int pageno = 0;
    String TAG = "userNoteList";

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_post);
        AdConstants.loadBanner(UserBookmarkList.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(true, getResources().getString(R.string.bookmark));
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
    }

    @Override
    public void init() {
        context = this;
        service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        userId = getIntent().getStringExtra(UserProfile.USER_ID);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        adapter = new PostFeedAdapter(context, bookmarkList, this);
        usermodel = PreferenceUtil.getUserProfile();
        // If userId or the stored profile is null, the comparison throws, the stack trace is
        // printed and setDelete is not called.
        try {
            adapter.setDelete(userId.equalsIgnoreCase(usermodel.getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();

                // No paging while the refresh spinner shows, which includes every page 0 load, so
                // page 0 and a scroll-triggered page are not requested together.
                if (!binding.swipeRefresh.isRefreshing() && userScrolled) {
                    // load the next page when within 4 items of the end
                    if (!(totalItemCount > (pastVisibleItems + 4))) {
                        userScrolled = false;
                        pageno++;
                        getAllBookmark();
                    }
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageno makes replies still in flight for later pages fail the page
                // check; the adapter is notified so the emptied list is drawn before the new first
                // page arrives.
                pageno = 0;
                bookmarkList.clear();
                adapter.notifyDataSetChanged();
                getAllBookmark();
            }
        });


        getAllBookmark();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void OnPostClick(PostFeed postFeed) {
        // The returned post is found with indexOf, so PostFeed equality decides the match. It is
        // replaced in place if it is still bookmarked and not deleted; otherwise it is removed and
        // the empty view is updated.
        activityLauncher.launch(new Intent(context, PostCommnets.class).putExtra("POST_FEED", postFeed), result -> {
            Intent data = result.getData();
            if (data != null) {
                PostFeed feed = data.getParcelableExtra("POST_FEED");
                if (feed != null) {
                    boolean isDelete = data.getBooleanExtra("POST_FEED_DELETE", false);
                    int index = bookmarkList.indexOf(feed);
                    if (feed.isBookmark() && !isDelete) {
                        bookmarkList.set(index, feed);
                        adapter.notifyItemChanged(index);
                    } else {
                        bookmarkList.remove(feed);
                        adapter.notifyItemRemoved(index);
                        bookMarkVisible();
                    }
                }
            }
        });
    }

    @Override
    public void OnDeleteClick(PostFeed postFeed) {
        // The request carries the post's id, -1, and the signed-in user's email and token; nothing
        // is sent until the dialog's OK.
        deletDialog(new LikeRequest(postFeed.getQid(), -1, usermodel.getEmail(), usermodel.getToken()), postFeed);
    }

    private void deletDialog(final LikeRequest likeRequest, PostFeed postFeed) {

        AllDialog.showTwoButtonDialog(context, context.getString(R.string.app_name), context.getString(R.string.delete_record_msg), true, true, context.getString(R.string.ok), context.getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                onBookmark(likeRequest, postFeed);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void bookMarkVisible() {
        // The empty-state view shows only when the list has no entries.
        binding.notFound.setVisibility(bookmarkList.size() > 0 ? (View.GONE) : (View.VISIBLE));
    }

    private void getAllBookmark() {
        if (AppConstant.isNetworkAvailable(context)) {
            // Page 0 uses the swipe spinner and later pages the progress bar; each branch below
            // uses the same split to hide the matching indicator.
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setRefreshing(true);
            }
            // Snapshot of the requested page, compared with pageno in both callbacks.
            final int page = pageno;
            service.getUserBookmark(new UserPostsList.GetAllPostComment(pageno, userId)).enqueue(new Callback<GetFeedData>() {
                @Override
                public void onResponse(@NonNull Call<GetFeedData> call, @NonNull Response<GetFeedData> response) {
                    // A pull to refresh since this page was asked for has started again from page
                    // 0: the page is dropped, and its progress bar hidden.
                    if (page != pageno) {
                        binding.progressBar.setVisibility(View.GONE);
                        return;
                    }
                    if (response != null && response.body() != null) {
                        List<PostFeed> list = response.body().getData();
                        // Appended without clearing: page 0 always lands in an empty list, because
                        // refresh clears it first and init runs before anything is loaded.
                        bookmarkList.addAll(list);
                        // A reply of PAGE_COUNT or more items turns paging on; a shorter one means
                        // the last page was reached.
                        if (list.size() >= Constants.PAGE_COUNT)
                            userScrolled = true;
                        else
                            userScrolled = false;

                        adapter.notifyDataSetChanged();
                    } else {
                        userScrolled = false;
                    }
                    // pageno equals page here, since stale replies returned above.
                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    bookMarkVisible();
                }

                @Override
                public void onFailure(@NonNull Call<GetFeedData> call, Throwable t) {
                    if (page != pageno) {
                        binding.progressBar.setVisibility(View.GONE);
                        return;
                    }
                    // Failure keeps paging enabled, so a later near-end scroll retries the failed
                    // page.
                    userScrolled = true;
                    // Example: page 2 fails, pageno drops to 1, and the next near-end scroll
                    // increments it back to 2.
                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                        pageno--;
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    bookMarkVisible();
                }
            });
        } else {
            // Offline: only a toast, and the indicator for the current page is hidden.
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same handling as the launcher callback in OnPostClick, applied only to results with
        // request code 105.
        if (data != null && requestCode == 105) {
            PostFeed feed = data.getParcelableExtra("POST_FEED");
            if (feed != null) {
                boolean isDelete = data.getBooleanExtra("POST_FEED_DELETE", false);
                int index = bookmarkList.indexOf(feed);
                if (feed.isBookmark() && !isDelete) {
                    bookmarkList.set(index, feed);
                    adapter.notifyItemChanged(index);
                } else {
                    bookmarkList.remove(feed);
                    adapter.notifyItemRemoved(index);
                    bookMarkVisible();
                }
            }
        }
    }

    /*Removes the bookmark and drops the post from the list*/
    private void onBookmark(LikeRequest likeRequest, PostFeed commentFeed) {
        // Both callbacks hide the progressView bar, and every failed case shows the same toast.
        service.bookMarkRequest(likeRequest).enqueue(new Callback<AddPostResponse>() {
            @Override
            public void onResponse(Call<AddPostResponse> call, Response<AddPostResponse> response) {
                if (response.body() != null) {
                    // The post is removed only when the server reports success; the index is read
                    // before removal so notifyItemRemoved gets the old position.
                    if (response.body().getStatus()) {
                        int index = bookmarkList.indexOf(commentFeed);
                        bookmarkList.remove(commentFeed);
                        adapter.notifyItemRemoved(index);
                        bookMarkVisible();
                    } else {
                        AppConstant.toastShort(context, getString(R.string.failedToDelete));
                    }
                } else
                    AppConstant.toastShort(context, getString(R.string.failedToDelete));
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<AddPostResponse> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstant.toastShort(context, getString(R.string.failedToDelete));
            }
        });
    }
}
