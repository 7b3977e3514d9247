/*
 * Creates threads that set their own Android thread priority to the configured value before
 * running the submitted task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The priority is set inside the new thread because setThreadPriority applies
                    // to the calling thread.
                    android.os.Process.setThreadPriority(priority);
                } catch (Throwable ignored) {
                    // Run with the default priority if it cannot be changed
                }
                runnable.run();
            }
        };
        return new Thread(wrapperRunnable);
    }
}
