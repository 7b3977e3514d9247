/*
 * Runs a block with the FrameClock found in the caller's coroutine context, passing on the
 * continuation. Both methods fail with IllegalStateException when the context holds no clock.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public abstract class FrameClockLookup {
   public static final Object runInContext(Function1 block, Continuation continuation) {
      return getFrameClock(continuation.getContext()).runWith(block, continuation);
   }

   public static final FrameClock getFrameClock(CoroutineContext context) {
      FrameClock frameClock = (FrameClock)context.get(FrameClock.KEY);
      // A context without an entry under FrameClock.KEY cannot run frame-timed work, so it throws
      // instead of returning null.
      if (frameClock == null) {
         throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
      } else {
         return frameClock;
      }
   }
}
