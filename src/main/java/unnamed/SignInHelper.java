package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Holds the account and options read from SignInClient2 and keeps them in step with it.
 */
public final class SignInHelper {

    public static SignInHelper instance;

    public final SignInClient2 client;
    public GoogleSignInAccount account;
    public GoogleSignInOptions options;

    public SignInHelper(Context context) {
        client = SignInClient2.getClient(context);
        account = client.getAccount();
        options = client.getOptions();
    }

    /**
     * The first call builds the shared instance; later calls return it and ignore the context they
     * pass.
     */
    public static synchronized SignInHelper getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            instance = new SignInHelper(context);
            return instance;
        }
    }

    public static synchronized SignInHelper create(Context context) {
        // Passes the application context so the shared instance does not hold the caller's own
        // context.
        return getInstance(context.getApplicationContext());
    }

    public final synchronized void updateAccount(GoogleSignInOptions options, GoogleSignInAccount account) {
        // Updates the client first, then stores both values locally.
        client.updateAccount(options, account);
        this.options = options;
        this.account = account;
    }

    public final synchronized void signOut() {
        client.signOut();
        // Local copies read null after sign-out until the next updateAccount.
        this.options = null;
        this.account = null;
    }
}
