/*
 * Runs Google sign-in and sign-out against the app server. signIn asks the LoginConstance to start
 * the credential flow, and its success callback handleSignInResult encrypts the returned token,
 * wraps it with the account details in a UserModel and posts it with Retrofit. The server's reply
 * decides the outcome: the profile is stored through PreferenceUtil and onSuccess fires, or the
 * listener is told of failure or sign-out. The value given to setType is passed back unchanged in
 * onSuccess.
 */
package com.galdator.fasting.tracker.utility;

import android.app.Activity;
import android.net.Uri;

import androidx.credentials.CredentialManager;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.fragment.ForumFragment;
import com.galdator.fasting.tracker.model.ResultModel;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignIn {
    public static final int REQUEST_CODE_SIGN_IN = 101;
    public static final int REQUEST_CODE_USER_PROFILE = 102;
    public static final String USER_NOT_FOUND = "user not found";
    public static final String EMAIL_NOT_ACTIVE = "email not active";
    public static final int REQUEST_CODE_DRIVE_PERMISSION = 105;
    public static final int postLike = 1;
    public static final int postComment = 2;
    Activity activity;
    OnLoginListner onLoginListner;
    int type;
    ForumFragment fragment;

    public SignIn(Activity activity, ForumFragment fragment, OnLoginListner onLoginListner) {
        this.activity = activity;
        this.fragment = fragment;
        this.onLoginListner = onLoginListner;
    }

    public SignIn(Activity activity, OnLoginListner onLoginListner) {
        this.activity = activity;
        this.onLoginListner = onLoginListner;
        // This constructor builds its own LoginConstance; it passes handleSignInResult as the
        // success callback and sends failure straight to onFailed.
        this.loginConstance = new LoginConstance(activity, CredentialManager.create(activity), this::handleSignInResult, () -> this.onLoginListner.onFailed());
    }
    //------------google work---------------------//
    LoginConstance loginConstance;
    boolean isFromBackup=false;
    //------------google work---------------------//
    public SignIn(Activity activity, OnLoginListner onLoginListner, LoginConstance loginConstance) {
        this.activity = activity;
        this.onLoginListner = onLoginListner;
        this.loginConstance=loginConstance;
    }

    public SignIn(Activity activity, boolean isFromBackup) {
        this.activity = activity;
        this.isFromBackup = isFromBackup;
    }

    public void setOnLoginListner(OnLoginListner onLoginListner) {
        this.onLoginListner = onLoginListner;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void signIn() {
        // Needs loginConstance, which the two-argument listener constructor creates and the
        // three-argument one receives.
        loginConstance.loginClick();
    }

    public void signOut(final boolean silent) {
        // The stored profile is cleared before the listener hears of the sign-out, and only then
        // is the credential session ended.
        PreferenceUtil.setUserProfile(null);
        onLoginListner.onSignOut(silent);
        loginConstance.logout();
    }

    //call where single user be added or returned from server
    private void getSignIn(final UserModel userModel) {
        RetrofitClientInstance.getRetrofitInstance().create(ApiService.class).createUser(userModel).enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {

                if (response != null && response.body() != null && response.body().getStatus()) {
                    UserModel userModel1 = response.body().getUserModel();
                    // The server's model is kept, but its token is replaced with the encrypted
                    // token that was sent, so the stored profile carries the value used at
                    // sign-in.
                    userModel1.setToken(userModel.getToken());
                    mPrefereUtil.setUserProfile(userModel1);
                    onLoginListner.onSuccess(type);
                } else if (response != null && response.body() != null
                        && response.body().getMessage().trim().equalsIgnoreCase(EMAIL_NOT_ACTIVE)) {
                    // An inactive email clears the profile, shows a message and goes through
                    // signOut(false), so the listener gets onSignOut, not onFailed.
                    mPrefereUtil.setUserProfile(null);
                    AppConstant.toastShort(activity,activity.getString(R.string.email_not_active));
                    signOut(false);
                } else {
                    onLoginListner.onFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                // A network failure both signs out and reports failure, so the listener gets
                // onSignOut(false) and then onFailed.
                signOut(false);
                onLoginListner.onFailed();
                AppConstant.toastShort(activity,activity.getString(R.string.failedSignIn));
            }
        });
    }

    //----------------------google work------------------------//

    public void handleSignInResult(String token, String email, String usernmae, Uri imageUri) {
        try {
            // The plaintext is the native secret, a dash and the Google token; for a token abc,
            // secretKey + "-abc" is encrypted. Any exception here ends in onFailed.
            String encryptedToken = SecurityKey.encryptMsg(SecurityKey.secretKey + "-" + token, SecurityKey.generateKey());
            // A missing photo is stored as an empty string, and the last argument is the fixed
            // value google.
            UserModel userModel = new UserModel(email, usernmae, imageUri == null ? "" : imageUri.toString(), encryptedToken, "google");
            getSignIn(userModel);
        } catch (Exception e) {
            onLoginListner.onFailed();

        }
    }

    public interface OnLoginListner {
        void onSuccess(int type);

        void onFailed();

        void onSignOut(boolean isLoading);

    }
    /**
     * Built whenever SignIn is constructed, which also sets PreferenceUtil's static editor that
     * the static setUserProfile calls in this class depend on.
     */
    private PreferenceUtil mPrefereUtil = new PreferenceUtil();
}
