/*
 * Schedules tasks on an executor by wrapping each in an AsyncErrorReporter, but only while an
 * error handler is set; that check is made under a lock that static accessors expose.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunner2 implements Scheduler3 {
    public final Object lock;
    public final Executor executor;
    /**
     * Not final; while null, schedule silently drops every task.
     */
    public ErrorHandler2 errorHandler;

    public TaskRunner2(Executor executor, ErrorHandler2 errorHandler) {
        this.lock = new Object();
        this.executor = executor;
        this.errorHandler = errorHandler;
    }

    public static Object getLock(TaskRunner2 runner) {
        return runner.lock;
    }

    public static ErrorHandler2 getErrorHandler(TaskRunner2 runner) {
        return runner.errorHandler;
    }

    /**
     * Hands a task that is neither cancelled nor done to the executor, as long as a handler is set.
     */
    @Override
    public final void schedule(TaskBuilder task) {
        if (!task.isCancelled() && !task.isDone()) {
            // The lock is released before execute, so the handler can change after this check
            // passes.
            synchronized (this.lock) {
                if (this.errorHandler == null) {
                    return;
                }
            }
            // The wrapper gets this runner as well as the task.
            this.executor.execute(new AsyncErrorReporter(this, task));
        }
    }
}
