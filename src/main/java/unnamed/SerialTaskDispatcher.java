/*
 * Hands each ready task builder to the executor, wrapped in a DispatchRunnable, but only while a
 * success callback is set. The callback is checked under the shared lock, which the static
 * accessors expose alongside the callback.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * 任务派发器
 */
public final class SerialTaskDispatcher implements Scheduler3 {
    public final Executor executor;
    public SuccessCallback successCallback;
    public final Object lock = new Object();

    public SerialTaskDispatcher(Executor paramExecutor, SuccessCallback paramSuccessCallback) {
        this.executor = paramExecutor;
        this.successCallback = paramSuccessCallback;
    }

    public static Object getLock(SerialTaskDispatcher dispatcher) {
        return dispatcher.lock;
    }

    public static SuccessCallback getSuccessCallback(SerialTaskDispatcher dispatcher) {
        return dispatcher.successCallback;
    }

    @Override
    public final void schedule(TaskBuilder paramTaskBuilder) {
        // Builders that are not ready are dropped at once; nothing is kept for a later retry.
        if (paramTaskBuilder.isReady()) {
            synchronized (this.lock) {
                if (successCallback == null)
                    return;
            }
            this.executor.execute(new DispatchRunnable(this, paramTaskBuilder));
        }
    }
}
