/*
 * Static helpers for ExecutableFuture: they attach a callback (wrapped in a CallbackTask) to run
 * on a given executor, bound a pending future with a timeout scheduled on the given executor, or
 * build an already-completed future holding a value.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class FutureUtils extends FutureHelperBase {
    public static void addCallback(ExecutableFuture future, ErrorCallback2 callback, Executor executor) {
        CallbackTask task = new CallbackTask(future, callback);
        future.addCallback(task, executor);
    }

    public static ExecutableFuture withTimeout(ExecutableFuture future, long timeout, TimeUnit timeoutUnit, ScheduledExecutorService timeoutExecutor) {
        // A future that is already done is returned as it is, so no timeout is scheduled for it.
        if (future.isDone()) {
            return future;
        }
        return FutureTimeouts.withTimeout(future, timeout, timeoutUnit, timeoutExecutor);
    }

    public static ExecutableFuture immediateFuture(Object value) {
        return new ImmediateFuture(value);
    }

}
