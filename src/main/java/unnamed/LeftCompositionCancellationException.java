/*
 * Cancellation raised when a coroutine scope leaves the composition; its stack trace is always
 * empty, so no frames are captured.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LeftCompositionCancellationException extends CancellationException {
   public LeftCompositionCancellationException() {
      super("The coroutine scope left the composition");
   }

   @Override
   public Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
