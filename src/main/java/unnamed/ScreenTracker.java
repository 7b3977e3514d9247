/*
 * Remote task that asks the account's analytics service for the current screen name and passes the
 * callback straight to it. If the call fails, the callback receives null instead.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenTracker extends RemoteCallTask {

    public final Account account;

    public final Callback4 callback;

    public ScreenTracker(Account service, Callback4 callback) {
        super(service, true);
        this.account = service;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        // The caller is still answered when the remote call fails, but with null.
        this.callback.onResult(null);
    }

    @Override
    public final void callRemote() throws RemoteException {
        ((AnalyticsService) Services.lookup(Account.serviceOf(this.account))).getCurrentScreenName(this.callback);
    }
}
