/*
 * Tracks one sign-in attempt for an API client registered in an ApiManager under a settings key. A
 * successful sign-in stores the account accessor and scopes, which reach the client's
 * getRemoteService only once the succeeded flag is set, so dispatch needs both markSucceeded and
 * onSignInSuccess. Failures and suspensions go to the Dispatcher3 registered under the same
 * settings key. Service-binding reports are posted to the manager's handler.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.Set;

public final class GoogleApiSignInHandler implements com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks, ConnectionCallbacks {
    public com.google.android.gms.common.internal.IAccountAccessor client;
    public final Api.Client callbacks;
    public final ApiManager apiManager;
    public Set scopes;
    /**
     * Starts false and is set only by markSucceeded; while false, dispatchPending does nothing.
     */
    public boolean succeeded;
    public final SettingsHolder4 settings;

    public GoogleApiSignInHandler(ApiManager apiManager, Api.Client callback, SettingsHolder4 options) {
        this.scopes = null;
        this.succeeded = false;
        this.apiManager = apiManager;
        this.client = null;
        this.callbacks = callback;
        this.settings = options;
    }

    public static void dispatchPending(GoogleApiSignInHandler handler) {
        handler.dispatchPending();
    }

    public static void markSucceeded(GoogleApiSignInHandler handler, boolean flag) {
        // The flag argument is not read; this always sets the field to true.
        handler.succeeded = true;
    }

    public static SettingsHolder4 getSettings(GoogleApiSignInHandler handler) {
        return handler.settings;
    }

    public static Api.Client getCallbacks(GoogleApiSignInHandler handler) {
        return handler.callbacks;
    }

    // Hands the account accessor and scopes to the client once sign-in has succeeded.
    public final void dispatchPending() {
        if (this.succeeded) {
            com.google.android.gms.common.internal.IAccountAccessor accessor = this.client;
            if (accessor != null) {
                this.callbacks.getRemoteService(accessor, this.scopes);
            }
        }

    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Finds the dispatcher registered under this handler's settings; if none is registered,
        // the suspension is dropped.
        Dispatcher3 managed = (Dispatcher3) ApiManager.getRegistry(this.apiManager).get(this.settings);
        if (managed != null) {
            // A stopped dispatcher gets a failure with result code 17 instead of a suspension
            // notice.
            if (Dispatcher3.isStopped(managed)) {
                managed.fail(new ConnectionResult(17));
            } else {
                managed.onSuspended(i);
            }
        }

    }

    @Override
    public final void onSignInSuccess(com.google.android.gms.common.internal.IAccountAccessor accountAccessor, Set scopeSet) {
        // A null accessor or scope set is logged and turned into a sign-in failure with result
        // code 4.
        if (accountAccessor == null || scopeSet == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            this.onSignInFailed(new ConnectionResult(4));
        } else {
            this.client = accountAccessor;
            this.scopes = scopeSet;
            // If markSucceeded has not run yet, the stored values wait for a later dispatchPending
            // call.
            this.dispatchPending();
        }

    }

    @Override
    public final void onSignInFailed(ConnectionResult conn) {
        Dispatcher3 managedBy = (Dispatcher3) ApiManager.getRegistry(this.apiManager).get(this.settings);
        if (managedBy != null) {
            managedBy.fail(conn);
        }

    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        // The result is not handled inline; a ResultPoster carries it onto the manager's handler.
        ApiManager.getHandler(this.apiManager).post(new ResultPoster(this, result));
    }
}
