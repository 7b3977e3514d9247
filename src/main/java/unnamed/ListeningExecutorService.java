/*
 * Executor base that makes every task through FutureTasks, so each submit override can cast the
 * future that AbstractExecutorService returns to ListenableFuture.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public abstract class ListeningExecutorService extends AbstractExecutorService implements ListeningExecutor {

    /**
     * Final so subclasses cannot supply other futures and break the submit casts.
     */
    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value)
    {
        return FutureTasks.create(runnable, value);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable)
    {
        return FutureTasks.create(callable);
    }

    @Override
    public ListenableFuture submit(Callable callable)
    {
        // The superclass wraps the task via newTaskFor and executes it, so this cast holds only
        // while FutureTasks.create returns ListenableFuture instances.
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public ListenableFuture submit(Runnable runnable, Object value) {
        return (ListenableFuture) super.submit(runnable, value);
    }

    @Override
    public ListenableFuture submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

}
