/*
 * Remote-call task that tells the lifecycle listener looked up for the account resolved from the
 * owner's deadline that the given activity was destroyed.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityDestroyNotifier extends RemoteCallTask {
    public final ActivityLifecycleRelay owner;
    public final Activity activity;

    public ActivityDestroyNotifier(ActivityLifecycleRelay owner, Activity activity) {
        super(owner.deadline, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // The cast throws ClassCastException if the located listener is not an
        // ActivityLifecycleListener.
        ActivityLifecycleListener listener = (ActivityLifecycleListener)
                        ServiceLocator.getListener(AccountResolver.resolveAccount(owner.deadline));
        // Passes the task's inherited uuid along with the wrapped activity.
        listener.onActivityDestroyed(ActivityWrapper.wrap(activity), uuid);
    }
}
