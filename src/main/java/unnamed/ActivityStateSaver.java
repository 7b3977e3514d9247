/*
 * Task that forwards one activity's save-instance-state event to the listener registered for the
 * relay's owner. call() looks that listener up at call time, wraps the activity and passes the
 * callback and inherited deadline.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStateSaver extends RemoteCallTask {
   public final Activity activity;
   public final ActivityLifecycleRelay settings;
   public final StateCallback listener;

   public ActivityStateSaver(ActivityLifecycleRelay params, Activity acti, StateCallback callback) {
      super(params.owner, true);
      this.settings = params;
      this.activity = acti;
      this.listener = callback;
   }

   @Override
   public final void call() throws RemoteException {
      ((ActivityLifecycleListener)Account.checkNotNull(ListenerHost.getListener(this.settings.owner)))
         .onActivitySaveInstanceState(ActivityWrapper.wrap(this.activity), this.listener, this.deadline);
   }
}
