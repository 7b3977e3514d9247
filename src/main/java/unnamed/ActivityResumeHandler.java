/*
 * Forwards an activity-resumed event, when this remote call task runs, to the lifecycle listener
 * looked up for the host owner's account, passing the wrapped activity and the task's timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityResumeHandler extends RemoteCallTask {

  public final Activity activity;
  public final ActivityLifecycleRelay host;

  public ActivityResumeHandler(ActivityLifecycleRelay host, Activity activity) {
    // The inherited timestamp read in execute comes from this base task.
    super(host.owner, true);
    this.host = host;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    ((ActivityLifecycleListener) ListenerProvider.getListener((Account.get(this.host.owner))))
        .onActivityResumed(ActivityWrapper.wrap(this.activity), this.timestamp);
  }

}
