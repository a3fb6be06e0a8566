/*
 * Shows one user's comments as a paged list and lets that user delete them. setBinding must run
 * before setToolbar and init, since both read binding. init wires a RecyclerView whose scroll
 * listener and pull to refresh both call getAllComment, which loads one page per request and
 * appends it to commentFeedArrayList, the list the inner adapter reads. The fields pageno and
 * userScrolled carry the paging state shared between the request and its callbacks. A delete goes
 * through a confirm dialog, then a server call, and the row is removed only when the server
 * reports success.
 */
package com.galdator.fasting.tracker.community;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.fasting.tracker.ClickListenerEvent.TwoButtonDialogListener;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.adapter.PostCommentAdapter;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityUserPostBinding;
import com.galdator.fasting.tracker.databinding.RowLoginUserCommentBinding;
import com.galdator.fasting.tracker.model.LikeBookmark.LikeRequest;
import com.galdator.fasting.tracker.model.ResultModel;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.comments.CommentFeed;
import com.galdator.fasting.tracker.model.comments.GetCommentData;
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

public class UserCommentsList extends BaseActivity {
    ActivityUserPostBinding binding;
    /**
     * Set true only when a full page arrives or a page load fails; the scroll listener asks for a
     * page only while it is true and clears it first.
     */
    private boolean userScrolled = false;
    Context context;
    /**
     * Appended to by each loaded page, emptied by pull to refresh and shrunk by deletes.
     */
    ArrayList<CommentFeed> commentFeedArrayList = new ArrayList<>();
    /**
     * Zero-based page index sent to the server; page 0 uses the swipe spinner, later pages the
     * bottom progress bar.
     */
    int pageno = 0;
    String TAG = "userNoteList";
    AllComentAdapter adapter;
    PreferenceUtil mPrefereUtil;
    /**
     * Taken from the launching intent; sent with each page request and compared with the stored
     * profile id to decide whether delete buttons show.
     */
    String userId;


    /**
     * Only onOk goes on to the server delete; cancel leaves the row untouched.
     */
    private void deletDialog(LikeRequest likeRequest, CommentFeed commentFeed) {
        AllDialog.showTwoButtonDialog(context, context.getString(R.string.app_name), context.getString(R.string.delete_record_msg), true, true, context.getString(R.string.ok), context.getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                deleteQueAndComment(likeRequest, commentFeed);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Removes the given CommentFeed object only when the body is present and its status is true; a
     * null body or a false status keeps the row and shows a toast. The progress view is hidden on
     * every path.
     */
    private void deleteQueAndComment(LikeRequest likeRequest, CommentFeed commentFeed) {
        ApiService queService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        binding.progressView.progressBarView.setVisibility(View.VISIBLE);
        queService.deleteQueAndComment(likeRequest).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        // The index is read before remove so notifyItemRemoved gets the position
                        // the item held; read afterwards, indexOf would no longer find it.
                        int position = commentFeedArrayList.indexOf(commentFeed);
                        commentFeedArrayList.remove(commentFeed);
                        adapter.notifyItemRemoved(position);
                    } else {
                        AppConstant.toastShort(context, getString(R.string.failedToDelete));
                    }
                } else {
                    AppConstant.toastShort(context, getString(R.string.failedToDelete));
                }
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstant.toastShort(context, getString(R.string.failedToCommentPost));
            }
        });
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_post);
        // The banner ad is loaded into the layout's banner, shimmer and frame views.
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer,
                binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(true, getResources().getString(R.string.comments));
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
    }

    @Override
    public void init() {
        context = this;
        mPrefereUtil = new PreferenceUtil();
        userId = getIntent().getStringExtra(UserProfile.USER_ID);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter = new AllComentAdapter();
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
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
                if (userScrolled) {
                    // Example: with 20 comments loaded and the last visible position at 16, 20 <=
                    // 16 + 4 holds, so page pageno + 1 is requested.
                    if (totalItemCount <= (pastVisiblesItems + 4)) {
                        // Cleared before the request so further scroll events do not send the same
                        // page again; the response sets it again.
                        userScrolled = false;
                        pageno++;
                        getAllComment();
                    }
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageno also makes any callback for a later page still in flight drop
                // its result. The list is emptied and the adapter notified before the fetch, so it
                // never binds positions that no longer exist.
                pageno = 0;
                commentFeedArrayList.clear();
                adapter.notifyDataSetChanged();
                getAllComment();
            }
        });
        getAllComment();
    }

    private void getAllComment() {
        if (AppConstant.isNetworkAvailable(context)) {
            ApiService queService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
            // The callbacks and the offline branch use the same pageno test, so they hide the
            // indicator that was shown here.
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setRefreshing(true);
            }
            final int page = pageno;
            // The body is UserPostsList.GetAllPostComment, which Gson sends as page_count and
            // userid.
            queService.getUserComments(new UserPostsList.GetAllPostComment(pageno, userId)).enqueue(new Callback<GetCommentData>() {
                @Override
                public void onResponse(Call<GetCommentData> call, Response<GetCommentData> response) {
                    // A pull to refresh since this page was asked for has started again from page
                    // 0: the page is dropped, and its progress bar hidden.
                    if (page != pageno) {
                        binding.progressBar.setVisibility(View.GONE);
                        return;
                    }
                    if (response != null) {
                        if (response.body() != null) {
                            List<CommentFeed> allPostFeed = response.body().getData();
                            commentFeedArrayList.addAll(allPostFeed);
                            // A page of at least Constants.PAGE_COUNT items means more may follow,
                            // so paging is re-armed; a shorter page is taken as the last one and
                            // scrolling asks for nothing more.
                            if (allPostFeed.size() >= Constants.PAGE_COUNT) {
                                userScrolled = true;
                            } else {
                                userScrolled = false;
                            }
                            adapter.notifyDataSetChanged();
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
                public void onFailure(Call<GetCommentData> call, Throwable t) {
                    if (page != pageno) {
                        binding.progressBar.setVisibility(View.GONE);
                        return;
                    }
                    // A failure leaves paging enabled, so further scrolling asks for the failed
                    // page again.
                    userScrolled = true;
                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Without stepping back, the next increment would skip the failed page.
                        // Example: page 3 fails, pageno becomes 2, and the next scroll asks for 3
                        // again. Page 0 is never decremented, so the index stays at least zero.
                        pageno--;
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }
            });

        } else {
            // No request is made and userScrolled is not set again, so scroll paging stays off
            // until a pull to refresh.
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
    }

    /**
     * Reads the activity's commentFeedArrayList directly, so every change to that list has to be
     * followed by a notify call on this adapter.
     */
    public class AllComentAdapter extends RecyclerView.Adapter<AllComentAdapter.AllCommentHolder> {


        @NonNull
        @Override
        public AllComentAdapter.AllCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AllComentAdapter.AllCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_login_user_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AllComentAdapter.AllCommentHolder holder, int position) {
            CommentFeed model = commentFeedArrayList.get(position);
            holder.binding.setModel(model);
            // Applies the model now rather than on the next frame, so a recycled row does not
            // briefly show the previous comment.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return commentFeedArrayList != null ? commentFeedArrayList.size() : 0;
        }

        public class AllCommentHolder extends RecyclerView.ViewHolder {
            RowLoginUserCommentBinding binding;

            public AllCommentHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
                // Any exception here, such as calling equalsIgnoreCase on a null userId, is only
                // printed, and the delete button keeps its layout default.
                try {
                    // Shows delete only when the listed user is the signed-in user, compared
                    // case-insensitively. The result does not depend on the row, so setting it
                    // once when the holder is created is enough.
                    binding.delete.setVisibility(userId.equalsIgnoreCase(mPrefereUtil.getUserProfile().getId()) ? View.VISIBLE : View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens PostCommnets with the comment's question id under POST_FEED_ID,
                        // looked up at the row's current adapter position.
                        startActivity(new Intent(context, PostCommnets.class).putExtra("POST_FEED_ID", commentFeedArrayList.get(getAdapterPosition()).getQid()));
                    }
                });
                binding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserModel user = mPrefereUtil.getUserProfile();
                        CommentFeed commentFeed = commentFeedArrayList.get(getAdapterPosition());
                        // Built from the comment id, the comment flag from PostCommentAdapter and
                        // the signed-in user's email and token. The same CommentFeed object is
                        // passed on so deleteQueAndComment can find and remove it.
                        LikeRequest likeRequest = new LikeRequest(commentFeed.getCommentid(), PostCommentAdapter.isForComment, user.getEmail(), user.getToken());
                        deletDialog(likeRequest, commentFeed);
                    }
                });
            }
        }
    }
}
