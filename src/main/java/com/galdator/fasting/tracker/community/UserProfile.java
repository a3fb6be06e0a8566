/*
 * Shows a community user's profile fetched from the server by the id in the launching intent. When
 * that id matches the profile stored in preferences, it also shows edit, bookmark, sign-out and
 * delete-account controls. init calls displayData, which sets the owner flag, builds the sign-in
 * helpers and starts getUserData. The fetched model is bound to the layout and becomes the shared
 * state that the edit dialogs change and updateUserData sends back. Sign-out and delete both go
 * through SignIn, whose onSignOut callback shows a toast and leaves through onBack, while each
 * Retrofit callback hides the progress view when its request ends.
 */
package com.galdator.fasting.tracker.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.ClickListenerEvent.TwoButtonDialogListener;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityUserProfileBinding;
import com.galdator.fasting.tracker.databinding.DialogUpdateProfileBinding;
import com.galdator.fasting.tracker.model.ResultModel;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.utility.AllDialog;
import com.galdator.fasting.tracker.utility.ApiService;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.LoginConstance;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;
import com.galdator.fasting.tracker.utility.SignIn;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfile extends BaseActivity implements LoginConstance.DataFetch {
    /**
     * Intent extra key for the profile's user id; the same key forwards the id to the posts,
     * comments and bookmark list screens.
     */
    public static String USER_ID = "USER_ID";
    public static String IS_FROM_LOGIN_USER = "IS_FROM_LOGIN_USER";
    ActivityUserProfileBinding binding;
    ApiService service;
    Context context;
    String TAG = UserProfile.class.getSimpleName();
    /**
     * Profile snapshot read from preferences in displayData; updateUserData takes the email and
     * token from it rather than from the bound model.
     */
    UserModel userModelPre;
    PreferenceUtil mPrefereUtil;
    /**
     * True when the shown profile belongs to the stored signed-in user; displayData recomputes it
     * on every call.
     */
    boolean isFromLoginUser = false;
    /**
     * Id read from the intent; getUserData, deleteAccount and updateUserData skip their network
     * work when it is empty.
     */
    String userId;
    LoginConstance loginConstance;
    SignIn signIn;

    /**
     * setToolbar reads binding.actionBar, so the binding must exist before it runs; the ApiService
     * built here serves the profile fetch and the account delete.
     */
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(getResources().getString(R.string.screen_my_profile));
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tints the back icon white with SRC_ATOP so it stays visible on the colored toolbar
        // background set below.
        binding.actionBar.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        binding.actionBar.toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        binding.actionBar.toolbar.setBackgroundColor(getResources().getColor(R.color.lbl_14_10_color1));
    }

    @Override
    public void init() {
        // Context kept for toasts and dialogs; it must be set before displayData, which passes it
        // to LoginConstance.
        context = UserProfile.this;
        mPrefereUtil = new PreferenceUtil();
        displayData(getIntent());
    }

    /**
     * Reads the user id from the given intent and compares it, ignoring case, with the stored
     * profile id to choose owner or visitor mode. It then switches the owner-only controls and
     * fetches the profile. Because it runs from both init and onNewIntent, the login helpers are
     * rebuilt for each new intent. Example: stored id "A1" with extra "a1" counts as the owner,
     * and a null stored profile always gives visitor mode.
     */
    private void displayData(Intent myIntent) {
        userId = myIntent.getStringExtra(USER_ID);
        userModelPre = PreferenceUtil.getUserProfile();
        // This activity is passed as the DataFetch callback, whose getResponse is empty here; the
        // instance is handed to SignIn so sign-out can use it.
        loginConstance = new LoginConstance(context, CredentialManager.create(this), this);
        // Only onSignOut acts; sign-in success and failure are ignored on this screen.
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int actionType) {

            }

            @Override
            public void onSignOut(boolean isFromAccountDelete) {
                AppConstant.toastShort(context, getString(R.string.signoutMessage));

                // isFromAccountDelete is passed on to onBack, which sets a result only for a plain
                // sign-out.
                onBack(isFromAccountDelete);
            }

            @Override
            public void onFailed() {

            }
        }, loginConstance);

        if (userModelPre != null && userId.equalsIgnoreCase(userModelPre.getId())) {
            isFromLoginUser = true;
        } else {
            isFromLoginUser = false;
        }
        // Visitors keep only the post and comment counts; editing, bookmarks, logout and delete
        // stay hidden.
        if (!isFromLoginUser) {
            binding.nameEdit.setVisibility(View.GONE);
            binding.cityEdit.setVisibility(View.GONE);
            binding.bioEdit.setVisibility(View.GONE);
            binding.phoneEdit.setVisibility(View.GONE);
            binding.emailEdit.setVisibility(View.GONE);
            binding.totalBookmark.setVisibility(View.GONE);
            binding.logout.setVisibility(View.GONE);
            binding.deleteAc.setVisibility(View.GONE);

        } else {
            binding.nameEdit.setVisibility(View.VISIBLE);
            binding.cityEdit.setVisibility(View.VISIBLE);
            binding.bioEdit.setVisibility(View.VISIBLE);
            binding.phoneEdit.setVisibility(View.VISIBLE);
            binding.emailEdit.setVisibility(View.VISIBLE);
            binding.totalBookmark.setVisibility(View.VISIBLE);
            binding.logout.setVisibility(View.VISIBLE);
            binding.deleteAc.setVisibility(View.VISIBLE);
        }
        getUserData();
    }

    @Override
    public void onClick(View v) {
        // The edit cases read the model set by getUserData, which is bound only after a successful
        // fetch; until then they do nothing.
        if (binding.getModel() == null && (v.getId() == R.id.nameEdit || v.getId() == R.id.cityEdit
                || v.getId() == R.id.bioEdit || v.getId() == R.id.phoneEdit || v.getId() == R.id.emailEdit)) {
            return;
        }
        // Count taps open list screens keyed by the same userId. Edit taps open updateDialog with
        // a label, the current value and a type code from 1 to 5, which updateDialog maps back to
        // a setter. Logout and delete share one confirmation helper, told apart by a boolean.
        switch (v.getId()) {
            case R.id.totalPosts:
                startActivity(new Intent(UserProfile.this, UserPostsList.class).putExtra(USER_ID, userId));
                break;
            case R.id.totalComments:
                startActivity(new Intent(UserProfile.this, UserCommentsList.class).putExtra(USER_ID, userId));
                break;
            case R.id.totalBookmark:
                startActivity(new Intent(UserProfile.this, UserBookmarkList.class).putExtra(USER_ID, userId));
                break;
            case R.id.nameEdit:
                updateDialog(context, "Name", binding.getModel().getName(), 1);
                break;
            case R.id.cityEdit:
                updateDialog(context, "City", binding.getModel().getAddress(), 2);
                break;
            case R.id.bioEdit:
                updateDialog(context, "Bio", binding.getModel().getYourself(), 3);
                break;
            case R.id.phoneEdit:
                updateDialog(context, "Phone", binding.getModel().getPhone(), 4);
                break;
            case R.id.emailEdit:
                updateDialog(context, "Email", binding.getModel().getEmail(), 5);
                break;
            case R.id.logout:
                logourConfirmationDialog(true);
                break;
            case R.id.deleteAc:
                logourConfirmationDialog(false);
                break;
            default:
                break;
        }
    }

    /**
     * Finishes the screen. After a normal sign-out it first returns RESULT_OK with the launching
     * intent plus a true boolean extra. After an account deletion no result is set.
     */
    private void onBack(boolean isFromAccountDelete) {
        if (!isFromAccountDelete) {
            Intent returnIntent = getIntent();
            returnIntent.putExtra("email not active", true);
            setResult(Activity.RESULT_OK, returnIntent);
        }
        finish();
    }

    /**
     * Shows the progress view, posts a UserKey for userId and binds the returned UserModel on
     * success. A failed status whose message is "user profile not found" (ignoring case and outer
     * spaces) clears the stored profile and signs out. Any other failed status leaves the earlier
     * model bound. A missing body, a transport failure or no network gives a toast, and an empty
     * id only toasts.
     */
    private void getUserData() {
        if (!userId.isEmpty()) {
            binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
            if (AppConstant.isNetworkAvailable(context)) {
                service.getUserProfile(new UserKey(userId))
                        .enqueue(new Callback<ResultModel>() {
                                     @Override
                                     public void onResponse(@NonNull Call<ResultModel> call, @NonNull Response<ResultModel> response) {
                                         if (response.body() != null) {
                                             if (response.body().getStatus()) {
                                                 binding.setModel(response.body().getUserModel());
                                             } else {
                                                 if (response.body().getMessage().trim().equalsIgnoreCase("user profile not found")) {
                                                     mPrefereUtil.setUserProfile(null);
                                                     signIn.signOut(false);
                                                     binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                                     AppConstant.toastShort(context, "Please sign in again!");
                                                     // The return skips the shared hide below, since the
                                                     // progress view is already hidden on this path.
                                                     return;
                                                 }

                                             }
                                             binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                         } else {
                                             AppConstant.toastShort(context, getString(R.string.failedToGetUserProfile));
                                         }
                                         binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                     }

                                     @Override
                                     public void onFailure(@NonNull Call<ResultModel> call, @NonNull Throwable t) {
                                         binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                         AppConstant.toastShort(context, getString(R.string.failedToGetUserProfile));
                                     }
                                 }
                        );
            } else {
                AppConstant.toastShort(context, getString(R.string.networkUnavailable));
                binding.includeProgress.progressBarView.setVisibility(View.GONE);
            }
        } else {
            AppConstant.toastShort(context, getString(R.string.failedToGetUserProfile));
        }
    }

    /**
     * Shows a full-width dialog prefilled with the current value; type 4 switches the keyboard to
     * phone input. On OK, non-empty text is Java-escaped and stored into the bound model's field
     * chosen by type, and then the whole model is sent through updateUserData. Empty text leaves
     * the model as it was but still sends it.
     */
    public void updateDialog(Context context, String title, String dataEdit, final int type) {
        DialogUpdateProfileBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update_profile, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        // A transparent window background lets the dialog layout's own shape show, and the width
        // is set to match the parent.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBinding.titie.setText(title);
        // The dialog binding's model is the plain string being edited, so the text field opens
        // with the existing value.
        dialogBinding.setModel(dataEdit);
        if (type == 4) {
            dialogBinding.text.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialogBinding.text.getText().toString().length() > 0) {
                    String data = dialogBinding.text.getText().toString();
                    data = StringEscapeUtils.escapeJava(data);
                    switch (type) {
                        case 1:
                            binding.getModel().setName(data);
                            break;
                        case 2:
                            binding.getModel().setAddress(data);
                            break;
                        case 3:
                            binding.getModel().setYourself(data);
                            break;
                        case 4:
                            binding.getModel().setPhone(data);
                            break;
                        case 5:
                            binding.getModel().setEmail(data);
                            break;
                    }

                }
                // The bound model already holds the edited value at this point, whatever the
                // server answers.
                updateUserData(binding.getModel());
                dialog.dismiss();

            }
        });
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * true shows the sign-out confirmation and false the delete confirmation; Cancel does nothing
     * in either case.
     */
    private void logourConfirmationDialog(boolean isFromLogout) {
        if (isFromLogout) {
            AllDialog.showTwoButtonDialog(context, context.getString(R.string.app_name), context.getString(R.string.logout_confirmation), true, true, context.getString(R.string.ok), context.getString(R.string.cancel), new TwoButtonDialogListener() {
                @Override
                public void onOk() {
                    // signOut(false) marks a normal sign-out, so onSignOut later goes to onBack
                    // with a result; the back dispatch here also leaves the screen.
                    signIn.signOut(false);
                    getOnBackPressedDispatcher().onBackPressed();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            AllDialog.showTwoButtonDialog(context, context.getString(R.string.app_name), "Are you sure want to delete account ?", true, true, context.getString(R.string.ok), context.getString(R.string.cancel), new TwoButtonDialogListener() {
                @Override
                public void onOk() {
                    deleteAccount();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Sends the stored token and email in a Removeaccount body. A true status signs out with true,
     * so onSignOut finishes without setting a result. Any other reply shows the server message, or
     * a fixed text when there is no body or the call fails, and hides the progress view. Nothing
     * happens when userId is empty or the network is down.
     */
    private void deleteAccount() {
        if (!userId.isEmpty()) {
            if (AppConstant.isNetworkAvailable(context)) {
                binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
                // Credentials come from the stored profile, not the displayed one; the delete
                // control is visible only in owner mode, where the two ids match.
                UserModel user = PreferenceUtil.getUserProfile();
                Removeaccount removeaccount = new Removeaccount(user.getToken(), user.getEmail());
                Call<ResultModel> call = service.deleteUserAccount(removeaccount);

                try {
                    call.enqueue(new Callback<ResultModel>() {
                        @Override
                        public void onResponse(@NonNull Call<ResultModel> call, @NonNull Response<ResultModel> response) {
                            if (response.body() != null && response.body().getStatus()) {

                                signIn.signOut(true);
                            } else {
                                String message = response.body() != null ? response.body().getMessage() : "No User account found";
                                Toast.makeText(UserProfile.this.context, message, Toast.LENGTH_SHORT).show();
                                binding.includeProgress.progressBarView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResultModel> call, @NonNull Throwable t) {
                            Toast.makeText(UserProfile.this.context, "No User account found", Toast.LENGTH_SHORT).show();
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a new UserModel from the stored email and token plus the edited model's name, photo
     * URL, address, bio and phone. The email sent is the stored one, not the bound model's. A true
     * status only hides the progress view. A failed status with message "user not found" clears
     * the stored profile and signs out. A missing body or a failed call shows a toast.
     */
    private void updateUserData(UserModel user) {
        if (!userId.isEmpty()) {
            binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
            if (AppConstant.isNetworkAvailable(context)) {
                // A second ApiService is built here from the same Retrofit instance accessor
                // instead of reusing the field.
                RetrofitClientInstance.getRetrofitInstance().create(ApiService.class)
                        .updateUserProfile(new UserModel(userModelPre.getEmail(), userModelPre.getToken(), user.getName(), user.getPhotourl(), user.getAddress(), user.getYourself(), user.getPhone()))
                        .enqueue(new Callback<ResultModel>() {
                                     @Override
                                     public void onResponse(@NonNull Call<ResultModel> call, @NonNull Response<ResultModel> response) {
                                         if (response.body() != null) {
                                             if (response.body().getStatus()) {
                                                 binding.includeProgress.progressBarView.setVisibility(View.GONE);

                                             } else {
                                                 if (response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                                     mPrefereUtil.setUserProfile(null);
                                                     signIn.signOut(false);
                                                     AppConstant.toastShort(context, "Please sign in again!");
                                                 }
                                                 binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                             }
                                         } else {
                                             binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                             AppConstant.toastShort(context, getString(R.string.failedToUpdateUserProfile));
                                         }
                                     }

                                     @Override
                                     public void onFailure(@NonNull Call<ResultModel> call, @NonNull Throwable t) {
                                         binding.includeProgress.progressBarView.setVisibility(View.GONE);
                                         AppConstant.toastShort(context, getString(R.string.failedToUpdateUserProfile));
                                     }
                                 }
                        );
            } else {
                AppConstant.toastShort(context, getString(R.string.networkUnavailable));
                binding.includeProgress.progressBarView.setVisibility(View.GONE);
            }
        } else {
            AppConstant.toastShort(context, getString(R.string.failedToUpdateUserProfile));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        displayData(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is handled like a system back press, and the call still goes on to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by LoginConstance.DataFetch; sign-in results are not used on this screen.
     */
    @Override
    public void getResponse(String idToken, String id, String displayName, Uri profilePictureUri) {

    }

    /**
     * Request body for the profile fetch; Gson writes its single field under the JSON key
     * "userid". Being a non-static inner class, each instance holds a reference to the activity.
     */
    public class UserKey {
        @SerializedName("userid")
        String userid;

        public UserKey(String userId) {
            this.userid = userId;
        }
    }
}
