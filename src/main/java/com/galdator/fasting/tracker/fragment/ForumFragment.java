/*
 * Shows the community post feed in a paged RecyclerView and keeps it in step with the screens it
 * opens. getPostfeedData sends a Retrofit request for page pageno with the stored user's email and
 * appends the answer to postFeedList, the same list the PostFeedAdapter draws from. A full page
 * sets userScrolled, and the scroll listener then asks for the next page near the end of the list.
 * Pull-to-refresh and showing the fragment again reset paging through refreshFeedData before page
 * 0 is requested again, and feedCall makes answers to replaced requests be ignored. Results from
 * the post detail and add-post screens edit the shared list in place, and the toolbar menu opens
 * search or the user's profile, starting sign-in when no profile is stored.
 */
package com.galdator.fasting.tracker.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.fasting.tracker.ClickListenerEvent.OnPostClickListner;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.adapter.PostFeedAdapter;
import com.galdator.fasting.tracker.base.BaseFragmentBinding;
import com.galdator.fasting.tracker.base.BetterActivityResult;
import com.galdator.fasting.tracker.community.AddPost;
import com.galdator.fasting.tracker.community.PostCommnets;
import com.galdator.fasting.tracker.community.SearchActivity;
import com.galdator.fasting.tracker.community.UserProfile;
import com.galdator.fasting.tracker.databinding.FragmentForumBinding;
import com.galdator.fasting.tracker.model.GetAll;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.model.getFeed.GetFeedData;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.ApiService;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.LoginConstance;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;
import com.galdator.fasting.tracker.utility.SignIn;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The MenuHost methods at the end of the class do nothing; this fragment's own menu items reach
 * the toolbar through the activity's addMenuProvider in onViewCreated.
 */
public class ForumFragment extends BaseFragmentBinding implements OnPostClickListner, LoginConstance.DataFetch, MenuHost {

    private FragmentForumBinding binding;
    private PostFeedAdapter postFeedAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The adapter holds this same list object, so every change made here must be followed by the
     * matching notify call on postFeedAdapter.
     */
    private ArrayList<PostFeed> postFeedList = new ArrayList<>();
    private PreferenceUtil mPrefereUtil;
    /**
     * Gate for loading the next page: set true only after a full page arrives or a request fails,
     * and cleared before each next-page request and on an empty-body response. It starts false, so
     * no page after 0 is requested until page 0 comes back full.
     */
    private boolean userScrolled = false;
    /**
     * Index of the page last requested, sent as GetAll's pageCount; 0 is the first page.
     */
    private int pageno = 0;
    /** The feed request whose answer is awaited; the answer of any other (older) request is dropped. */
    private Call<GetFeedData> feedCall;
    LoginConstance loginConstance;
    SignIn signIn;

    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forum, container, false);
        mPrefereUtil = new PreferenceUtil();
        // pageno is still 0 here, so this first request shows the pull-to-refresh spinner rather
        // than the bottom progressBar.
        getPostfeedData();

    }


    @Override
    protected void setOnClicks() {
        binding.addReq.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

        AdConstants.loadBanner(getActivity(), binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);


        linearLayoutManager = new LinearLayoutManager(context);
        // This fragment is passed as LoginConstance's DataFetch listener, so sign-in credentials
        // come back through getResponse.
        loginConstance = new LoginConstance(context,
                CredentialManager.create(getContext()), this);
        // The adapter gets postFeedList itself, so later additions and removals on the list are
        // what it shows.
        postFeedAdapter = new PostFeedAdapter(context, postFeedList, this);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(postFeedAdapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisiblePos = linearLayoutManager.findLastVisibleItemPosition();

                // Load the next page once the list is scrolled to within 4 items of its end
                if (!binding.swipeRefresh.isRefreshing() && userScrolled
                        && (totalItemCount <= (lastVisiblePos + 4))) {

                    // Clearing the gate before the request stops further scroll events from asking
                    // again while it runs. Example: 20 items with the last visible at position 16
                    // gives 20 <= 20, so page pageno + 1 is requested once, and the gate reopens
                    // only when that answer arrives full or fails.
                    userScrolled = false;
                    pageno++;

                    getPostfeedData();

                }
            }
        });


        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refreshFeedData puts pageno back to 0 and forgets the pending request, so the
                // following call asks for page 0 behind the spinner and a late answer for the old
                // page is ignored.
                refreshFeedData();
                getPostfeedData();
            }
        });
    }


    @Override
    public void OnPostClick(PostFeed postFeed) {

        // On return, the result carries the post as the detail screen left it, plus a flag telling
        // whether it was deleted there.
        activityLauncher.launch(new Intent(context, PostCommnets.class)
                .putExtra("POST_FEED", postFeed), result -> {
            Intent intent = result.getData();
            if (intent != null) {
                PostFeed postFeedDel = intent.getParcelableExtra("POST_FEED");
                boolean ispostdelete = intent.getBooleanExtra("POST_FEED_DELETE", false);
                // The index is found before removal because after remove() the post is no longer
                // in the list; the lookup relies on PostFeed's equals.
                int postIndex = postFeedList.indexOf(postFeedDel);
                if (ispostdelete) {
                    postFeedList.remove(postFeedDel);
                    postFeedAdapter.notifyItemRemoved(postIndex);
                } else {
                    // Replacing the entry with the returned copy makes changes made on the detail
                    // screen show in the row.
                    postFeedList.set(postIndex, postFeedDel);
                    postFeedAdapter.notifyItemChanged(postIndex);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time a hide/show transaction reveals the fragment again, the feed is reloaded from
        // page 0.
        if (!hidden) {
            refreshFeedData();
            getPostfeedData();
        }
    }

    /**
     * Returns paging to its start state: page 0, no awaited request, bottom indicator hidden and
     * an empty list. With feedCall null, the answer of any request still in flight fails the call
     * != feedCall check. userScrolled is left as it is; the scroll listener stays idle meanwhile
     * because it checks isRefreshing.
     */
    private void refreshFeedData() {
        pageno = 0;
        feedCall = null;
        binding.progressBar.setVisibility(View.GONE);
        postFeedList.clear();
        postFeedAdapter.notifyDataSetChanged();

    }

    /**
     * Requests page pageno and appends the result to postFeedList. Without a network connection it
     * hides the indicator it just showed and returns without a request; a later page is given back,
     * so that the next scroll asks for it again.
     */
    private void getPostfeedData() {

        // pageno picks the indicator: 0 uses the pull-to-refresh spinner and any later page the
        // bottom progressBar, and the same split decides which one is hidden afterwards.
        if (pageno > 0) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else
            binding.swipeRefresh.setRefreshing(true);

        if (!AppConstant.isNetworkAvailable(context)) {
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.GONE);
                pageno--;
                userScrolled = true;
            } else {
                binding.swipeRefresh.setRefreshing(false);
            }
            return;
        }

        ApiService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        UserModel user = PreferenceUtil.getUserProfile();

        // With no stored profile the request carries an empty email.
        Call<GetFeedData> postFeedDataCall = apiService.getPostFeedData(new GetAll(pageno, (user != null) ? user.getEmail() : ""));
        // Stored before enqueue so that the callback can compare its own call against the one now
        // awaited.
        feedCall = postFeedDataCall;
        postFeedDataCall.enqueue(new Callback<GetFeedData>() {
            @Override
            public void onResponse(Call<GetFeedData> call, Response<GetFeedData> response) {

                // The callback can arrive after the fragment has left its activity. In that case
                // views are not touched. Nor are they for a request that a refresh has replaced.
                if (getActivity() == null || call != feedCall)
                    return;
                // Retrofit gives a null body for unsuccessful responses. Paging stops until a
                // refresh, and the indicator is hidden.
                if (response.body() == null) {
                    userScrolled = false;
                    binding.progressBar.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    return;
                }
                List<PostFeed> allPostFeedData = response.body().getData();
                // Pages accumulate: answers are appended, and only refreshFeedData empties the
                // list.
                postFeedList.addAll(allPostFeedData);

                // A full page means more posts may be available
                userScrolled = allPostFeedData.size() >= Constants.PAGE_COUNT;

                postFeedAdapter.notifyDataSetChanged();

                if (pageno > 0) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<GetFeedData> call, Throwable t) {

                if (getActivity() == null || call != feedCall)
                    return;

                // Re-enables paging so a later scroll tries the request again, for the same page.
                userScrolled = true;
                if (pageno > 0) {
                    binding.progressBar.setVisibility(View.GONE);
                    pageno--;
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void setToolbar() {
    }


    @Override
    public void OnDeleteClick(PostFeed postFeedDel) {


    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.addReq) {


            // A returned post goes to the top of the list and the list scrolls to it; a result
            // without data leaves the list unchanged.
            activityLauncher.launch(new Intent(context, AddPost.class), result -> {

                Intent intent = result.getData();
                if (intent != null) {
                    PostFeed postFeedDel = intent.getParcelableExtra("POST_FEED");
                    postFeedList.add(0, postFeedDel);
                    postFeedAdapter.notifyItemInserted(0);
                    binding.recyclerList.smoothScrollToPosition(0);
                }
            });
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view's lifecycle at RESUMED, so the search and profile items show only while
        // the view is resumed and the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {

                menuInflater.inflate(R.menu.user_profile, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {

                int itemId = menuItem.getItemId();
                if (itemId == R.id.search) {
                    startActivity(new Intent(context, SearchActivity.class));
                    return true;
                } else if (itemId == R.id.userProfile) {
                    handleUserProfile();
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * A stored profile counts as signed in: its id opens the profile screen, and the empty result
     * callback ignores what comes back. Without one, a SignIn flow is started with the shared
     * LoginConstance, and each of its outcomes hides the progress overlay and shows a toast.
     */
    private void handleUserProfile() {
        UserModel user = PreferenceUtil.getUserProfile();

        if (user != null) {
            activityLauncher.launch(new Intent(context, UserProfile.class)
                    .putExtra(UserProfile.USER_ID, user.getId()), result -> {
            });
        } else {
            signIn = new SignIn(getActivity(), new SignIn.OnLoginListner() {
                @Override
                public void onSuccess(int type) {
                    binding.progressView.progressBarView.setVisibility(View.GONE);
                    AppConstant.toastShort(context, getString(R.string.signIMessage));
                }

                @Override
                public void onSignOut(boolean typeSignOut) {
                    binding.progressView.progressBarView.setVisibility(View.GONE);
                    AppConstant.toastShort(context, getString(R.string.failedSignIn));
                }

                @Override
                public void onFailed() {
                    binding.progressView.progressBarView.setVisibility(View.GONE);
                    AppConstant.toastShort(context, getString(R.string.failedSignIn));
                }

            }, loginConstance);
            binding.progressView.progressBarView.setVisibility(View.GONE);
            signIn.signIn();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getResponse(String idToken, String email, String displayName, Uri imageUri) {
        // Hands the credential from LoginConstance to the SignIn built in handleUserProfile;
        // signIn is assigned only there, so that flow has to have started first.
        signIn.handleSignInResult(idToken, email, displayName, imageUri);
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider) {
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner) {
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {
    }

    @Override
    public void invalidateMenu() {
    }

    @Override
    public void removeMenuProvider(@NonNull MenuProvider provider) {
    }

}
