/*
 * Shows one community post with its comments and lets the user reply, like, bookmark, delete or
 * report spam. The post arrives as a parcelable extra or is fetched by id, and then setAdapter
 * builds the list and loads page 0 of the comments. Actions that need an account read the stored
 * profile; without one they start SignIn with a type code (1 for like-type actions, 2 for
 * comments), and onSuccess replays that action. The fields likeRequest,
 * commentFeedselectedForAction and parentcommentid carry the pending action between the adapter
 * callbacks and the network calls. On back press, isPostFedChanged and isPostFedDelete decide what
 * result goes back to the caller.
 */
package com.galdator.fasting.tracker.community;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.ClickListenerEvent.OnCommentSubmit;
import com.galdator.fasting.tracker.MainActivity;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.adapter.PostCommentAdapter;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityPostCommnetBinding;
import com.galdator.fasting.tracker.model.GetAll;
import com.galdator.fasting.tracker.model.LikeBookmark.LikeRequest;
import com.galdator.fasting.tracker.model.ResultModel;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.AddPostResponse;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.model.comments.CommentFeed;
import com.galdator.fasting.tracker.model.comments.CommentRequest;
import com.galdator.fasting.tracker.model.comments.CommentResponse;
import com.galdator.fasting.tracker.model.comments.GetCommentData;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.ApiService;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;
import com.galdator.fasting.tracker.utility.SignIn;
import com.galdator.fasting.tracker.utility.adBackScreenListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCommnets extends BaseActivity implements SignIn.OnLoginListner, OnCommentSubmit {
    private FrameLayout adContainerView;
    ActivityPostCommnetBinding binding;
    SignIn signIn;
    Context context;
    ApiService service;
    /**
     * Default until init replaces it with the extra or the fetched post. Its getQid() keys every
     * comment, like and delete request made here.
     */
    PostFeed postFeed = new PostFeed();
    String TAG = "PostCommnets";
    PostCommentAdapter adapter;
    /**
     * The comment last picked for a reply, like or delete. deleteQueAndComment removes exactly
     * this object from the list.
     */
    CommentFeed commentFeedselectedForAction = new CommentFeed();
    /**
     * Holds the last request passed up by the adapter. likeRequest adds the user's email and token
     * to it before any endpoint is called.
     */
    LikeRequest likeRequest = new LikeRequest();
    /**
     * Works as a "more pages may exist" gate for the scroll listener rather than tracking scroll
     * gestures. It is set to true only after a full page arrives or a page fails.
     */
    private boolean userScrolled = false;
    ArrayList<CommentFeed> commentFeedArrayList = new ArrayList<>();
    /**
     * Zero-based index of the comment page last requested. Refresh resets it to 0, and a failed
     * load steps it back.
     */
    int pageno = 0;
    /**
     * Parent id sent with a new comment. It is non-empty only while a reply tag is open, and is
     * cleared by closeTag, by a comment like and by a successful post.
     */
    String parentcommentid = "";
    /**
     * Set by any successful change to the post or its comments, and checked on back press to
     * decide whether a result is returned.
     */
    boolean isPostFedChanged = false;
    boolean isPostFedDelete = false;
    PreferenceUtil mPreferUtil;
    @Override
    public void setBinding() {
        // setToolbar and init both read binding, so this has to run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_commnet);
        mPreferUtil = new PreferenceUtil();
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(getString(R.string.screen_community));
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
    }

    @Override
    public void init() {
        context = this;
        service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        this.signIn = new SignIn(this, this);
        // The post extra lets the list build at once. Otherwise the post is fetched by id and
        // setAdapter runs from that callback, so adapter stays null until the fetch succeeds.
        if(getIntent().hasExtra("POST_FEED")) {
            this.postFeed = getIntent().getParcelableExtra("POST_FEED");
            setAdapter();
            binding.bottomView.setVisibility(View.VISIBLE);
        }else{
            getQuestionsById(getIntent().getStringExtra("POST_FEED_ID"),true);
        }
        setNameLatter();

        // Every exit path goes through this callback, including the toolbar home button and the
        // delete-question case, which both call the dispatcher's onBackPressed.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(PostCommnets.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        // The result reuses the launching intent and replaces POST_FEED with the
                        // adapter's current copy, so the caller gets updated counts and like
                        // state. An unchanged post finishes with no result set.
                        if(isPostFedChanged) {
                            Intent intent = getIntent();
                            intent.putExtra("POST_FEED",adapter.getPostFeed());
                            intent.putExtra("POST_FEED_DELETE",isPostFedDelete);
                            setResult(RESULT_OK,intent);
                        }
                        finish();
                    }
                });
            }
        });
    }

    private void setNameLatter() {
        // The name is trimmed before its first character is taken. An empty or null name throws,
        // and the catch swallows it, so the letter view keeps its old text.
        try {
            UserModel model = PreferenceUtil.getUserProfile();
            if (model != null) {
                binding.textLetter.setText("" + model.getName().trim().charAt(0));
            }
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        binding.recyclerList.setLayoutManager(layoutManager);
        // The adapter shares commentFeedArrayList by reference, so each later change to the list
        // here must be followed by a notify call. The comment at list index i shows at adapter
        // position i + 2, and position 0 holds the post.
        adapter=new PostCommentAdapter(this, postFeed,commentFeedArrayList,this, AdConstants.loadBannerMedium(this));
        binding.recyclerList.setAdapter(adapter);

        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page when the last visible row comes within four rows of the end.
                // For example, with 22 rows and row 18 visible, 22 <= 18 + 4 holds and the load
                // starts.
                int totalItemCount=layoutManager.getItemCount();
                int pastVisibleItem=layoutManager.findLastVisibleItemPosition();
                if (userScrolled) {
                    if (totalItemCount <= (pastVisibleItem + 4)) {
                        // Cleared before the request is sent, so more scroll events cannot queue a
                        // second load of the same page. The response sets it again.
                        userScrolled = false;
                        pageno++;
                        getAllComment(false);
                    }
                }
            }
        });
        // First load of page 0. isClear is false because the list is still empty here.
        getAllComment(false);
    }

    @Override
    public void onCommentSubmit(CommentFeed commentFeed) {
        // Called when the user picks a comment to reply to. The next submitted comment carries
        // this comment's user id as its parent.
        commentFeedselectedForAction = commentFeed;
        binding.tagAttachView.setVisibility(View.VISIBLE);
        binding.tagName.setText(commentFeed.getName());
        parentcommentid = commentFeed.getUserid();
        binding.commentText.requestFocus();
    }

    @Override
    public void onSort(boolean isSort) {
        // Sorts the shared list in place. The adapter sees the new order on the full refresh that
        // follows.
        if(isSort) {
            Collections.sort(this.commentFeedArrayList, CommentFeed.oldest);
        }else {
            Collections.sort(this.commentFeedArrayList, CommentFeed.newest);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLike(LikeRequest likeRequest, int pos) {
        this.likeRequest = likeRequest;
        if(likeRequest.getType() == PostCommentAdapter.isForComment) {
            // pos indexes commentFeedArrayList directly, not an adapter position. Clearing
            // parentcommentid keeps a comment like from leaving a reply parent that a later
            // comment would pick up.
            commentFeedselectedForAction = commentFeedArrayList.get(pos);
            this.parentcommentid = "";
        }
        // Type 1 tells SignIn to replay a like-type action through submitLike after a sign-in, not
        // a comment.
        submitLike(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                // Resetting pageno to 0 makes any page response still in flight fail its page
                // check and be dropped. The post is then fetched again, and that callback reloads
                // the comments with isClear set.
                pageno = 0;
                this.commentFeedArrayList.clear();
                if(this.adapter!=null) {
                    adapter.notifyDataSetChanged();
                }
                if(this.postFeed!=null) {
                    getQuestionsById(this.postFeed.getQid(),false);
                }
                break;
            case android.R.id.home:
                // Sent through the dispatcher so the back callback runs and the result intent is
                // set.
                getOnBackPressedDispatcher().onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeTag:
                // Closes the reply tag. The next comment is sent with an empty parent id.
                binding.tagAttachView.setVisibility(View.GONE);
                parentcommentid = "";
                break;
            case R.id.postComment:
                    // isComment blocks a second submit while one is in flight. It is cleared in
                    // the addComment callbacks, and when sign-in fails or signs the user out.
                    if(!isComment) {
                        submitComment(2);
                    }
                break;
        }
    }

    boolean isComment = false;
    /**
     * Posts the text in the comment box. type is stored on SignIn, so onSuccess can call this
     * again after a sign-in. With no network it returns without a message and leaves isComment
     * unchanged.
     */
    private void submitComment(int type) {
        if (!AppConstant.isNetworkAvailable(context)) {
        } else {
            if(!binding.commentText.getText().toString().trim().isEmpty()) {
                MainActivity.showRateUs = true;
                // The flag is set before the sign-in branch. A comment waiting for sign-in
                // therefore stays locked until onSuccess resubmits it or the sign-in fails.
                isComment = true;
                UserModel userModel = PreferenceUtil.getUserProfile();
                binding.progressView.progressBarView.setVisibility(View.VISIBLE);
                if (userModel != null) {
                    AppConstant.hideSoftKeyboard(this);
                    // addComment takes the parent id from the parentcommentid field, not from this
                    // argument.
                    addComment(userModel, commentFeedselectedForAction.getUserid());
                } else {
                    signIn.signIn();
                    // The type is set after signIn() starts. This works only if SignIn reads the
                    // type later, in its result handling.
                    signIn.setType(type);
                }
            }else{
                AppConstant.toastShort(context,"Enter comment");
            }
        }
    }

    private void submitLike(int type) {
        if (!AppConstant.isNetworkAvailable(context)) {
            // Hides the progress view here as well, because onSuccess can reach this method while
            // it is still visible from the first attempt.
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            binding.progressView.progressBarView.setVisibility(View.GONE);
        } else {
            UserModel userModel = PreferenceUtil.getUserProfile();
            binding.progressView.progressBarView.setVisibility(View.VISIBLE);
            if (userModel != null) {
                likeRequest(userModel);
            } else {
                signIn.signIn();
                signIn.setType(type);
            }
        }
    }


    private void getAllComment( final boolean isClear) {
        // Two loaders exist: progressBar tracks comment pages, and progressView covers post and
        // action requests.
        binding.progressBar.setVisibility(View.VISIBLE);
        if (!AppConstant.isNetworkAvailable(context)) {
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            binding.progressBar.setVisibility(View.GONE);
        } else {
            final UserModel userModel = PreferenceUtil.getUserProfile();
            // An anonymous user sends an empty email. The page, email and post id travel together
            // in one GetAll body.
            Call<GetCommentData> call = service.getAllComment(new GetAll(pageno,userModel!=null?userModel.getEmail():"",postFeed.getQid()));
            // Captures the page number this request is for, so the callbacks can tell whether a
            // refresh has since moved pageno.
            final int page = pageno;
            call.enqueue(new Callback<GetCommentData>() {
                @Override
                public void onResponse(Call<GetCommentData> call, Response<GetCommentData> response) {
                    // A refresh since this page was asked for has started again from page 0.
                    if (page != pageno) {
                        return;
                    }
                    if(response!=null && response.body()!=null){
                        List<CommentFeed> feedList = response.body().getData();
                        // Clears the list only when the data arrives, not when the request starts,
                        // so the old comments stay on screen until the new ones replace them.
                        if(isClear) {
                            commentFeedArrayList.clear();
                        }
                        commentFeedArrayList.addAll(feedList);
                        // A page shorter than PAGE_COUNT is taken as the last page, and scrolling
                        // stops requesting more. An empty page also ends paging.
                        if(feedList.size() >= Constants.PAGE_COUNT){
                            userScrolled = true;
                        }else{
                            userScrolled = false;
                        }
                        adapter.notifyDataSetChanged();
                    }else{
                        userScrolled = false;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<GetCommentData> call, Throwable t) {
                    if (page != pageno) {
                        return;
                    }
                    // A failed page re-enables loading, so the next scroll asks for the same page
                    // again.
                    userScrolled = true;
                    if (pageno > 0) {
                        // Example: if page 3 fails, pageno goes back to 2 and userScrolled is set
                        // true. The next scroll near the end moves it to 3 again and asks for the
                        // same page.
                        pageno--;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }
            });

        }

    }

    /**
     * Fetches a single post. On first load it builds the adapter, and on refresh it reloads the
     * comments and redraws the header at position 0.
     */
    private void getQuestionsById( String parentQueId,boolean isFirstLoad) {
        binding.progressView.progressBarView.setVisibility(View.VISIBLE);
        if (!AppConstant.isNetworkAvailable(context)) {
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            binding.progressView.progressBarView.setVisibility(View.GONE);
        } else {
            CommentRequest request = new CommentRequest(parentQueId);
            Call<PostFeed> APIResponseCall = service.getQuestionsById(request);
            APIResponseCall.enqueue(new Callback<PostFeed>() {
                @Override
                public void onResponse(Call<PostFeed> call, Response<PostFeed> response) {
                    if (response.body() != null) {
                        // Replaces the activity's post object. The adapter gets the new object
                        // explicitly only on the refresh path, because on first load setAdapter
                        // passes it in.
                        postFeed = response.body();

                        if(isFirstLoad) {
                            setAdapter();
                            binding.bottomView.setVisibility(View.VISIBLE);
                        }else{
                            // isClear is true here, so the new page 0 replaces whatever the list
                            // holds when the response comes back.
                            getAllComment(true);
                            adapter.setPostFeed(postFeed);
                            adapter.notifyItemChanged(0);
                        }
                    }
                    binding.progressView.progressBarView.setVisibility(View.GONE);
                    // Hides both loaders, because a refresh can start a comment load that still
                    // shows progressBar.
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<PostFeed> call, Throwable t) {
                    binding.progressView.progressBarView.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    AppConstant.toastShort(context, "Question not found.");
                }
            });
        }

    }
  private void addComment(UserModel userModel, String parentQueId) {
        if (!AppConstant.isNetworkAvailable(context)) {
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            binding.progressView.progressBarView.setVisibility(View.GONE);
        } else {
            // The comment text goes out with Java string escaping, so a newline is sent as a
            // backslash followed by n and a quote as backslash-quote. The first constructor
            // argument is sent empty.
            CommentRequest request = new CommentRequest("", parentcommentid, StringEscapeUtils.escapeJava(binding.commentText.getText().toString()), postFeed.getQid(), userModel.getEmail(),userModel.getToken());
            Call<CommentResponse> APIResponseCall = service.addPostComment(request);
            APIResponseCall.enqueue(new Callback<CommentResponse>() {
                @Override
                public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                    if (response.body() != null) {
                        if(response.body().getStatus()){
                            binding.commentText.setText("");
                            binding.tagName.setText("");
                            parentcommentid="";
                            binding.tagAttachView.setVisibility(View.GONE);
                            binding.commentText.clearFocus();
                            // The server's copy of the new comment goes to the top of the list.
                            // List index 0 maps to adapter position 2, so this inserts there.
                            commentFeedArrayList.add(0,response.body().getCommentFeed());
                            adapter.notifyItemInserted(2);
                            // The count is kept locally instead of refetching the post. Row 0 is
                            // then redrawn to show it.
                            postFeed.setTotalcomments(postFeed.getTotalcomments() + 1);
                            adapter.notifyItemChanged(0);
                            // Scrolls to the top so the user sees the new comment near the post.
                            binding.recyclerList.smoothScrollToPosition(0);
                            isPostFedChanged = true;
                        }else{
                            // "user not found" clears the stored profile and signs out; onSignOut
                            // hides the progress view and resets isComment.
                            if (response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                PreferenceUtil.setUserProfile(null);
                                signIn.signOut(false);
                                AppConstant.toastShort(context, "Please sign in again!");
                                return;
                            } else {
                                AppConstant.toastShort(context, getString(R.string.failedToCommentPost));
                            }

                        }
                    } else {
                        AppConstant.toastShort(context, getString(R.string.failedToPost));
                    }
                    binding.progressView.progressBarView.setVisibility(View.GONE);
                    // The flag is cleared on the success path and on handled error responses, but
                    // not on the "user not found" return above, which relies on onSignOut.
                    isComment = false;
                }

                @Override
                public void onFailure(Call<CommentResponse> call, Throwable t) {
                    binding.progressView.progressBarView.setVisibility(View.GONE);
                    AppConstant.toastShort(context, getString(R.string.failedToCommentPost));
                    isComment = false;
                }
            });

        }

    }

    /**
     * Adds the signed-in user's credentials to the pending request and chooses the endpoint by its
     * action type and target type. An action type that matches no branch sends nothing and leaves
     * the progress view showing.
     */
    private void likeRequest(UserModel userModel) {
        if (!AppConstant.isNetworkAvailable(context)) {
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            binding.progressView.progressBarView.setVisibility(View.GONE);
        } else {
            likeRequest.setEmail(userModel.getEmail());
            likeRequest.setToken(userModel.getToken());
            // action type 1/2: like or bookmark, 3: delete, 0: report as spam
            if (likeRequest.getActionType() == PostCommentAdapter.LIKE_REQUEST || likeRequest.getActionType() == PostCommentAdapter.BOOKMARK_REQUEST) {
                // Bookmarks always go to the question endpoint whatever the target type. Likes go
                // there only when the target is the question.
                if (likeRequest.getType() == PostCommentAdapter.isForQue || likeRequest.getActionType() == PostCommentAdapter.BOOKMARK_REQUEST) {
                    likeOrBookmarkQuestion(service);
                } else if (likeRequest.getType() == PostCommentAdapter.isForComment) {
                    likeComment(service);
                }
            } else if (likeRequest.getActionType() == PostCommentAdapter.DELETE_REQUEST) {
                deleteQueAndComment(service);
            } else if (likeRequest.getActionType() == PostCommentAdapter.SPAM_REQUEST) {
                spamRequest(service);
            }
        }
    }

    private void likeOrBookmarkQuestion(ApiService service) {
        Call<AddPostResponse> APIResponseCall;
        // The same response handling serves likes and bookmarks, because both return the whole
        // updated post.
        if(likeRequest.getType() == PostCommentAdapter.isForQue) {
            APIResponseCall = service.likeForQueRequest(likeRequest);
        }else{
            APIResponseCall = service.bookMarkRequest(likeRequest);
        }
        APIResponseCall.enqueue(new Callback<AddPostResponse>() {
            @Override
            public void onResponse(Call<AddPostResponse> call, Response<AddPostResponse> response) {
                if (response.body() != null) {
                    AddPostResponse responseModel = response.body();
                    if(responseModel.getStatus()) {
                        // Stores the server's post both here and in the adapter, so the back-press
                        // result carries the new like or bookmark state.
                        adapter.setPostFeed(postFeed = responseModel.getPostFeed());
                        adapter.notifyItemChanged(0);
                        isPostFedChanged=true;
                    }else{
                        if (responseModel.getMessage().trim().equalsIgnoreCase("user not found")) {
                            PreferenceUtil.setUserProfile(null);
                            signIn.signOut(false);
                            AppConstant.toastShort(context, "Please sign in again!");
                            // Returns before hiding the progress view. Clearing it is left to the
                            // onSignOut callback from signOut.
                            return;
                        } else {
                            AppConstant.toastShort(context, getString(R.string.failedtoLike));
                        }
                    }
                } else {
                    AppConstant.toastShort(context, getString(R.string.failedtoLike));
                }
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<AddPostResponse> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstant.toastShort(context, getString(R.string.failedToCommentPost));
            }
        });
    }

    private void likeComment(ApiService service) {
        Call<CommentResponse> APIResponseCall;
       APIResponseCall  = service.likeForCommentRequest(likeRequest);
        APIResponseCall.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                if (response.body() != null) {
                    CommentResponse responseModel = response.body();
                    if(responseModel.getStatus()) {
                       CommentFeed commentFeed = responseModel.getCommentFeed();
                       // Finds the stored entry by CommentFeed equality against the server's copy,
                       // then swaps in the server's copy. Adapter position is the list index plus
                       // 2.
                       int likeCommentIndex = commentFeedArrayList.indexOf(commentFeed);
                       commentFeedArrayList.set(likeCommentIndex, commentFeed);
                       adapter.notifyItemChanged(likeCommentIndex+2);
                       isPostFedChanged=true;
                    }else{
                        if (responseModel.getMessage().trim().equalsIgnoreCase("user not found")) {
                            PreferenceUtil.setUserProfile(null);
                            signIn.signOut(false);
                            AppConstant.toastShort(context, "Please sign in again!");
                            return;
                        } else {
                            AppConstant.toastShort(context, getString(R.string.failedtoLike));
                        }
                    }
                } else {
                    AppConstant.toastShort(context, getString(R.string.failedtoLike));
                }
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstant.toastShort(context, getString(R.string.failedToCommentPost));
            }
        });
    }

    private void deleteQueAndComment(ApiService service) {
        Call<ResultModel> APIResponseCall;
        APIResponseCall  = service.deleteQueAndComment(likeRequest);
        APIResponseCall.enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.body() != null) {
                    if(response.body().getStatus()) {
                     if(likeRequest.getType() == PostCommentAdapter.isForComment){
                         // The index is read before removal, because the removed object is no
                         // longer in the list afterwards. The adapter needs that index to animate
                         // the row out.
                         int commentIndex = commentFeedArrayList.indexOf(commentFeedselectedForAction);
                         commentFeedArrayList.remove(commentFeedselectedForAction);
                         adapter.notifyItemRemoved(commentIndex+2);
                         // Decrements the count shown in the header without refetching the post.
                         postFeed.setTotalcomments(postFeed.getTotalcomments() - 1);
                         isPostFedChanged=true;
                         adapter.notifyItemChanged(0);
                     }else{
                         // A deleted question marks the result as changed and deleted, then leaves
                         // through the back callback. The caller gets POST_FEED_DELETE set to
                         // true.
                         isPostFedChanged=true;
                         isPostFedDelete = true;
                         getOnBackPressedDispatcher().onBackPressed();
                     }
                    }else{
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
    private void spamRequest(ApiService service) {
        // Reporting changes no local state. The outcome is shown only as a toast.
        Call<ResultModel>APIResponseCall = service.insertAbuseLog(likeRequest);
        APIResponseCall.enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response.body() != null) {
                    if(response.body().getStatus()) {
                       AppConstant.toastShort(context, getString(R.string.feedbackSpam));
                    }else{
                        AppConstant.toastShort(context, getString(R.string.failedFeedbackSpam));
                    }
                } else {
                    AppConstant.toastShort(context, getString(R.string.failedFeedbackSpam));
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
    public void onSuccess(int type) {
        setNameLatter();
        if(type == 2) {
            submitComment(type);
        }else {
            submitLike(type);
        }
    }

    @Override
    public void onSignOut(boolean isSign) {
        // Called after a sign-out, including the ones caused by a "user not found" response. It
        // releases the progress view and the comment lock left set on those paths.
        binding.progressView.progressBarView.setVisibility(View.GONE);
        isComment = false;
    }

    @Override
    public void onFailed() {
        // A failed sign-in drops the pending action. Its lock is released so the user can try
        // again.
        binding.progressView.progressBarView.setVisibility(View.GONE);
        isComment = false;
        AppConstant.toastShort(context, getString(R.string.failedSignIn));
    }
}
