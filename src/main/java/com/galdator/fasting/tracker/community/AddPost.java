/*
 * Screen where a user writes a subject and message and posts them to the community feed. A tap on
 * the post button runs submitPost, which checks the input, marks a post as in flight, and either
 * sends the request at once or starts sign-in. A successful sign-in calls back into submitPost to
 * retry with the stored profile. The Retrofit callback hides the progress view and reports
 * failures by toast. When the server returns the new feed item, it is handed back to the caller as
 * the activity result and the screen finishes. The isPost flag is shared by all these paths and
 * must be cleared on each ending so the button works again.
 */
package com.galdator.fasting.tracker.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.MainActivity;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityAddPostBinding;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.AddPostRequest;
import com.galdator.fasting.tracker.model.addPost.AddPostResponse;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.ApiService;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;
import com.galdator.fasting.tracker.utility.SignIn;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPost extends BaseActivity implements SignIn.OnLoginListner {
    private static final String TAG = "AddPostRequest";
    ActivityAddPostBinding binding;
    Context context;
    PreferenceUtil mPreferUtil;
    SignIn signIn;
    /**
     * True from submitPost until the request or sign-in ends. While it is true, further taps on
     * the post button are ignored, which blocks duplicate posts.
     */
    boolean isPost = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(AddPost.this, R.layout.activity_add_post);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(getResources().getString(R.string.screen_new_post));
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
    }

    @Override
    public void init() {
        context = AddPost.this;
        mPreferUtil = new PreferenceUtil();
        // This activity is passed as the listener, so SignIn reports back through onSuccess,
        // onSignOut and onFailed below.
        signIn = new SignIn(AddPost.this, this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.post) {
            if (!isPost)
                submitPost();
        }
    }

    private void submitPost() {
        // Rejects the post only when both fields are empty; a subject alone or a message alone is
        // accepted. Text is not trimmed, so a field holding only spaces counts as filled.
        if (binding.subject.getText().toString().isEmpty() && binding.message.getText().toString().isEmpty()) {
            binding.tvErrorMsg.setText(getString(R.string.error_post_msg));
            AppConstant.toastShort(context, "Please add subject or message");
            return;
        }

        // Set before the request is sent, so it stays set even when posting later fails.
        MainActivity.showRateUs = true;
        isPost = true;
        UserModel userProfile = PreferenceUtil.getUserProfile();
        binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
        // With no stored profile, the progress view stays visible and isPost stays true until a
        // SignIn callback clears them or re-enters submitPost.
        if (userProfile != null) {
            addPostReq(userProfile);
        } else {
            signIn.signIn();
        }
    }

    private void addPostReq(UserModel userModel) {
        if (AppConstant.isNetworkAvailable(context)) {
            // Both fields are escaped with Java string rules before sending. For example, a line
            // break becomes a backslash followed by n, a double quote gains a leading backslash,
            // and characters outside printable ASCII become unicode escapes.
            AddPostRequest addPostRequest = new AddPostRequest("", StringEscapeUtils.escapeJava(binding.subject.getText().toString()),
                    StringEscapeUtils.escapeJava(binding.message.getText().toString()), userModel.getEmail(), userModel.getToken());
            ApiService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
            Call<AddPostResponse> addPostResponseCall = apiService.addPostReq(addPostRequest);
            // Retrofit on Android delivers these callbacks on the main thread, which is why they
            // update views directly.
            addPostResponseCall.enqueue(new Callback<AddPostResponse>() {
                @Override
                public void onResponse(Call<AddPostResponse> call, Response<AddPostResponse> response) {
                    binding.tvErrorMsg.setText("");
                    // A null body covers both unsuccessful HTTP responses and empty bodies, and
                    // both end in the generic failure toast.
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            PostFeed postFeed = response.body().getPostFeed();
                            if (postFeed != null) {
                                // onBack finishes the activity, but the lines after it still run
                                // on the finishing instance.
                                onBack(postFeed);
                            } else {
                                AppConstant.toastShort(context, getString(R.string.failedToPost));
                            }
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        } else {
                            // The server no longer knows this account, so the stored profile is
                            // cleared and the user is signed out to force a fresh sign-in. This
                            // branch returns early; onSignOut resets isPost.
                            if (response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                mPreferUtil.setUserProfile(null);
                                signIn.signOut(false);
                                binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                AppConstant.toastShort(context, "Please sign in again!");
                                return;
                            }
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                            AppConstant.toastShort(context, getString(R.string.failedToPost));
                        }
                    } else {
                        binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        AppConstant.toastShort(context, getString(R.string.failedToPost));
                    }

                    // Reached by every onResponse path except the early return for an unknown
                    // user.
                    isPost = false;
                }

                @Override
                public void onFailure(Call<AddPostResponse> call, Throwable t) {
                    binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    AppConstant.toastShort(context, getString(R.string.failedToPost));
                    isPost = false;
                }
            });
        } else {
            // No request is made offline, so the progress view and flag are reset here rather than
            // in a callback.
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            binding.includeProgress.progressBarView.setVisibility(View.GONE);
            isPost = false;
        }
    }

    @Override
    public void onSuccess(int type) {
        // Re-runs the whole check rather than calling addPostReq directly, so the fields are
        // validated again and the profile is reread from preferences. If the profile is still
        // missing, sign-in starts again.
        submitPost();
    }

    @Override
    public void onSignOut(boolean isSignOut) {
        binding.includeProgress.progressBarView.setVisibility(View.GONE);
        // Ends a post attempt that was waiting on sign-in, or one cut off by the user-not-found
        // branch.
        isPost = false;
    }

    @Override
    public void onFailed() {
        binding.includeProgress.progressBarView.setVisibility(View.GONE);
        isPost = false;
        AppConstant.toastShort(AddPost.this, getString(R.string.failedSignIn));
    }

    /**
     * Reuses the intent that started this screen as the result data, so any extras it carried go
     * back along with the new feed item under the POST_FEED key.
     */
    public void onBack(PostFeed postFeed) {
        Intent intent = getIntent();
        intent.putExtra("POST_FEED", postFeed);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the toolbar home button through the back dispatcher, the same way as a system
            // back press.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
