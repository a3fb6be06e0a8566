// Stand-in for Google's sign-in service: answers the CredentialManager with the account named in the setting fasting.signin.account.
package fastingtracker.signin;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.IBinder;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The credential provider that androidx.credentials loads by the name in the manifest's
 * androidx.credentials.CREDENTIAL_PROVIDER_KEY meta-data. The system property
 * fasting.signin.account names the account as "email|name"; without it every request is refused,
 * as on a device with no Google account. Each sign-in gets a new random id token.
 */
public final class SignInProvider implements CredentialProvider {
    public static final String ACCOUNT_PROPERTY = "fasting.signin.account";

    public SignInProvider(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal, Executor executor,
                                CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        String account = System.getProperty(ACCOUNT_PROPERTY, "");
        if (account.isEmpty()) {
            executor.execute(() -> callback.onError(new NoCredentialException()));
            return;
        }
        String[] emailName = account.split("\\|", 2);
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                .setId(emailName[0])
                .setDisplayName(emailName.length > 1 ? emailName[1] : null)
                .setIdToken(UUID.randomUUID().toString())
                .build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal, Executor executor,
                                   CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException()));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal, Executor executor,
                                  CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }

    /** The service entry of the manifest that carries the meta-data; never started. */
    public static final class Holder extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
