/*
 * Decorates another executor so each submitted task runs inside a wrapper that catches and logs
 * any Exception it throws, instead of letting it escape on the delegate's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public class WrappingExecutor implements Executor {
    public static class ExceptionLoggingRunnable
            implements Runnable
    {
        public final Runnable mTask;

        public ExceptionLoggingRunnable(Runnable task)
        {
            this.mTask = task;
        }

        @Override
        public void run()
        {
            try
            {
                mTask.run();
            }
            catch (Exception e) {
                // Errors and other Throwables that are not Exceptions still propagate.
                Logger.log("Executor", "Background execution failure.", e);
            }
        }
    }
    public final Executor mDelegate;

    public WrappingExecutor(Executor delegate)
    {
        mDelegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        mDelegate.execute(new ExceptionLoggingRunnable(command));
    }
}
