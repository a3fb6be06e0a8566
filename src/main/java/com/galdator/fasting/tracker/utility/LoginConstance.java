/*
 * Runs Google sign-in through the AndroidX CredentialManager and reports the outcome back to the
 * caller. loginClick asks for a Google ID token, and the answer arrives on the main thread in
 * handleCredential. A usable token goes to DataFetch.getResponse; every other outcome goes through
 * onFailed. logout asks the same manager to clear its stored credential state. The context passed
 * at construction supplies the client id string and the executor, and it also shows the failure
 * toast.
 */
package com.galdator.fasting.tracker.utility;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import com.galdator.fasting.tracker.R;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

/**
 * Google sign-in through the CredentialManager. A Google ID token is handed to DataFetch; a
 * failure or a cancel is handed to onFailure where one is given, else shows the sign-in failure
 * toast. The server client id is the string live_client_id.
 */
public class LoginConstance {
    Context context;
    CredentialManager credentialManager;
    DataFetch dataFetch;
    /**
     * The three-argument constructor leaves this null, and failures then show a toast instead.
     */
    Runnable onFailure;

    public LoginConstance(Context context, CredentialManager credentialManager, DataFetch dataFetch) {
        this.context = context;
        this.credentialManager = credentialManager;
        this.dataFetch = dataFetch;
    }

    public LoginConstance(Context context, CredentialManager credentialManager, DataFetch dataFetch, Runnable onFailure) {
        this(context, credentialManager, dataFetch);
        this.onFailure = onFailure;
    }

    public void loginClick() {
        // setFilterByAuthorizedAccounts(false) offers every Google account on the device, not only
        // those already used to sign in to this app.
        GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(context.getString(R.string.live_client_id))
                .build();
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build();
        // The null cancellation signal means the request cannot be cancelled from here. The main
        // executor lets both callbacks touch the UI.
        credentialManager.getCredentialAsync(context, request, null, ContextCompat.getMainExecutor(context),
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse result) {
                        handleCredential(result.getCredential());
                    }

                    @Override
                    public void onError(GetCredentialException e) {
                        // Also reached when the user closes the account picker, so a cancel is
                        // handled the same way as an error.
                        onFailed();
                    }
                });
    }

    private void handleCredential(Credential credential) {
        // Only a CustomCredential of the Google ID token type is accepted. Any other credential,
        // such as a password, counts as a failure.
        if (credential instanceof CustomCredential
                && GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {
            try {
                GoogleIdTokenCredential googleCredential = GoogleIdTokenCredential.createFrom(credential.getData());
                // getId() is the account's email address.
                dataFetch.getResponse(googleCredential.getIdToken(), googleCredential.getId(),
                        googleCredential.getDisplayName(), googleCredential.getProfilePictureUri());
            } catch (Exception e) {
                // The try also covers getResponse, so an exception thrown by the DataFetch code
                // itself is reported as a failed sign-in.
                onFailed();
            }
        } else {
            onFailed();
        }
    }

    private void onFailed() {
        if (onFailure != null) {
            onFailure.run();
        } else {
            AppConstant.toastShort(context, context.getString(R.string.failedSignIn));
        }
    }

    public void logout() {
        // Both outcomes are ignored, so the caller cannot tell whether the clear succeeded.
        credentialManager.clearCredentialStateAsync(new ClearCredentialStateRequest(), null,
                ContextCompat.getMainExecutor(context),
                new CredentialManagerCallback<Void, ClearCredentialException>() {
                    @Override
                    public void onResult(Void result) {
                    }

                    @Override
                    public void onError(ClearCredentialException e) {
                    }
                });
    }

    public interface DataFetch {
        void getResponse(String idToken, String email, String name, Uri photo);
    }
}
