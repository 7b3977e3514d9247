/*
 * Routes only two kinds of log call to Android's Log under the tag Bugsnag; every other
 * ErrorLogger method discards its input.
 */
package unnamed;

import android.util.Log;

public final class BugsnagLogger implements ErrorLogger {
   public static final BugsnagLogger INSTANCE = new BugsnagLogger();

   @Override
   public void trace(String message) {
   }

   @Override
   public void debug(String message) {
   }

   @Override
   public void info(String message) {
   }

   @Override
   public void debug(String message, Throwable exception) {
      // This debug overload writes at error priority, with the throwable's stack trace.
      Log.e("Bugsnag", message, exception);
   }

   @Override
   public void warn(String message, Throwable exception) {
   }

   @Override
   public void error(String message, Throwable exception) {
   }

   @Override
   public void error(String message) {
      Log.e("Bugsnag", message);
   }
}
