/*
 * Sends a user-properties request for one account as a RemoteCallTask. On execute, the service
 * object registered under the account's key is looked up and given the app identifiers, refresh
 * flag and callback; on failure, the callback is answered with null instead.
 */
package unnamed;

import android.os.RemoteException;

public final class UserPropertiesTask extends RemoteCallTask {

    public final Account account;
    public final String appId;
    public final String appInstanceId;
    public final boolean refreshRequired;
    public final Callback4 callback;

    public UserPropertiesTask(Account account, String appId, String appInstanceId, boolean refreshRequired, Callback4 callback) {
        super(account, true);
        this.account = account;
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.refreshRequired = refreshRequired;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        // Still answers the caller, so a failed remote call does not leave the callback waiting.
        this.callback.onResult(null);
    }

    @Override
    public final void execute() throws RemoteException {
        // The lookup runs on every execute, so whatever object is registered for this account at
        // that moment is used.
        ActivityLifecycleListener aidlManager = (ActivityLifecycleListener) ServiceLocator.get(Account.getKey(account));
        aidlManager.getUserProperties(appId, appInstanceId, refreshRequired, callback);
    }
}
