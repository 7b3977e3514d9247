package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Scheduler3
{
    public final Executor executor;

    /**
     * Monitor guarding reads of callback; schedule checks the callback while holding it.
     */
    public final Object lock = new Object();

    public Callback2 callback;

    public ExecutorDispatcher(Executor executor, Callback2 callback)
    {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * Returns the same monitor object that schedule synchronizes on.
     */
    public static Object getLock(ExecutorDispatcher dispatcher)
    {
        return dispatcher.lock;
    }

    public static Callback2 getCallback(ExecutorDispatcher dispatcher)
    {
        return dispatcher.callback;
    }

    @Override
    public final void schedule(TaskBuilder task)
    {
        // A task that is not ready is ignored and nothing is dispatched.
        if (task.isReady())
        {
            synchronized (lock)
            {
                // A null callback stops dispatch; the lock is released before execute, so the
                // callback can change before the task runs.
                if (callback == null)
                {
                    return;
                }
            }
            // Each ready task hands a new DispatchTask, built from this dispatcher, to the
            // executor.
            executor.execute(new DispatchTask(this));
        }
    }
}
