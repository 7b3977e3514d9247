/*
 * Wraps one API request as a Callable so it can be handed to an executor. call first connects the
 * host, then passes the three stored strings to request and returns that result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScriptCallable implements Callable {
   public final MeasurementHost host;
   public final String firstValue;
   public final String secondValue;
   public final String thirdValue;

   public ScriptCallable(MeasurementHost host, String firstValue, String secondValue, String thirdValue) {
      super();
      this.host = host;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
   }

   @Override
   public final Object call() {
      MeasurementHost.of(this.host).connect();
      return MeasurementHost.of(this.host).api().request(this.firstValue, this.secondValue, this.thirdValue);
   }
}
