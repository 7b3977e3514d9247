/*
 * Remote task bound to a session: in the background it asks the session account's measurement
 * service to generate an event id for the callback, and on success it passes null to that
 * callback.
 */
package unnamed;

import android.os.RemoteException;

public final class EventLogger extends RemoteCallTask {
   public final Account sessionTracker;
   public final Callback4 callback;

   public EventLogger(Account sessionTracker, Callback4 callback) {
      super(sessionTracker, true);
      this.sessionTracker = sessionTracker;
      this.callback = callback;
   }

   @Override
   public final void doInBackground() throws RemoteException {
      ((MeasurementService) AnalyticsProvider.provide(Account.fromSession(this.sessionTracker))).generateEventId(this.callback);
   }

   @Override
   public final void onSuccess() {
      this.callback.onResult(null);
   }
}
