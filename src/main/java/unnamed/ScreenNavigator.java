/*
 * Remote call task reporting the screen an activity shows: deadline finds the lifecycle listener
 * registered for the resolved account and passes it the wrapped activity, screen id, tag and
 * target.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ScreenNavigator extends RemoteCallTask {

    public final String screenId;
    public final Activity activity;
    public final Account screenHost;
    public final String screenTag;

    public ScreenNavigator(Account account, Activity act, String screenId, String screenTag) {
        super(account, true);
        screenHost = account;
        activity = act;
        this.screenId = screenId;
        this.screenTag = screenTag;
    }

    @Override
    public final void deadline()
            throws RemoteException {
        // The cast requires the registry entry to be an ActivityLifecycleListener, or a
        // ClassCastException is thrown.
        ActivityLifecycleListener activitylifecyclelistener = (ActivityLifecycleListener) SessionRegistry
                .lookup(Account.resolve(screenHost));
        activitylifecyclelistener.setCurrentScreen(
                ActivityWrapper.wrap(activity), screenId, screenTag,
                screenTarget);
    }
}
