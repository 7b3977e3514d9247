/*
 * Gets the cached app instance ID from the service linked to the account and hands the result
 * callback to that service. On failure, the callback gets null instead.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.os.RemoteException;

public final class CachedAppInstanceIdTask extends RemoteCallTask {
    public final ResultCallback callback;
    public final Account account;

    public CachedAppInstanceIdTask(Account account, ResultCallback callback) {
        super(account, true);
        this.account = account;
        this.callback = callback;
    }

    @Override
    public final void handleFailure() {
        this.callback.onResult(null);
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws a NullPointerException here if the account has no service, so the
        // call below never runs on null.
        ActivityLifecycleListener activityLifecycleListener = (ActivityLifecycleListener) Preconditions.checkNotNull(Account.getService(this.account));
        activityLifecycleListener.getCachedAppInstanceId(this.callback);
    }
}
