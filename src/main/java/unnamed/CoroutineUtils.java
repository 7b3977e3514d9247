/*
 * Runs a coroutine block on the calling thread and waits until it finishes, returning its result.
 * runBlocking first looks for a ContinuationHook in the given context to choose an interceptor. It
 * then builds the coroutine context, creates a BlockingWaiter for the current thread, starts the
 * block on it and joins.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineUtils {
   // Bit 0 of the mask means the context was not given and the empty context is used.
   public static Object runBlockingDefault(
      CoroutineContext context,
      Function2 block,
      int mask,
      Object ignored
   ) {
      // With mask 1 the empty context is used; with mask 0 the given context is used. The last
      // argument is never read.
      return CoroutineDefaults.runBlocking(
         (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
         block
      );
   }

   public static final Object runBlocking(CoroutineContext context, Function2 block) {
      Thread currentThread = Thread.currentThread();
      ContinuationHook continuationHook = (ContinuationHook)(context.get(ContinuationHook.KEY));
      CoroutineContext newContext;
      ContinuationInterceptor continuationInterceptor;
      // With no hook, the default interceptor is added to the context itself. In the other branch
      // the context is passed on unchanged, and the chosen interceptor goes only to the waiter.
      if (continuationHook == null) {
         continuationInterceptor = Dispatchers.Default.defaultInterceptor();
         newContext = ContextOps.newCoroutineContext(DefaultScope.INSTANCE, context.plus(continuationInterceptor));
      } else {
         ContinuationInterceptor interceptor = continuationHook instanceof ContinuationInterceptor ? (ContinuationInterceptor)continuationHook : null;
         if (interceptor != null) {
            // A hook that is an interceptor is kept only when it reports that dispatch is needed.
            // Otherwise, or when the hook is not an interceptor, the default interceptor is used.
            if (interceptor.isDispatchNeeded()) {
               continuationInterceptor = interceptor;
            } else {
               continuationInterceptor = null;
            }

            if (continuationInterceptor == null) {
               continuationInterceptor = Dispatchers.Default.defaultInterceptor();
            }
         } else {
            continuationInterceptor = Dispatchers.Default.defaultInterceptor();
         }

         newContext = ContextOps.newCoroutineContext(DefaultScope.INSTANCE, context);
      }

      BlockingWaiter blockingWaiter = new BlockingWaiter(newContext, currentThread, continuationInterceptor);
      // The waiter passes itself as the second argument to start, and the block must be started
      // before joinBlocking returns its result.
      blockingWaiter.start(CoroutineStart.DEFAULT, blockingWaiter, block);
      return blockingWaiter.joinBlocking();
   }
}
