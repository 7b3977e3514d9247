/*
 * Captures a callback, two strings and a flag, so that a call on the measurement service can be
 * queued and run later. run passes all four captured values unchanged, in constructor order, to r
 * on the object returned by the service's h().
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTaskRunnable implements Runnable {
   public final AppMeasurementDynamiteService service;
   public final ResultCallback callback;
   public final String primaryValue;
   public final String secondaryValue;
   /**
    * All captured fields are final, so each run uses exactly the values given at construction.
    */
   public final boolean enabled;

   public ServiceTaskRunnable(
      AppMeasurementDynamiteService service,
      ResultCallback callback,
      String primaryValue,
      String secondaryValue,
      boolean enabled
   ) {
      super();
      this.service = service;
      this.callback = callback;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      // Nothing is cached between runs, so calling run twice repeats the whole call.
      this.service.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb.h().r(this.callback, this.primaryValue, this.secondaryValue, this.enabled);
   }
}
