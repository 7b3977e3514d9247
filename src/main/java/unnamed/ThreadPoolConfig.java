/*
 * Creates the scheduler's two priority pools and an executor once, in the constructor, and returns
 * those same instances from every getter.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ThreadPoolConfig implements TaskScheduler {
    // Number of CPU cores * 2 + 1
    public static final int THREAD_COUNT = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public final PriorityThreadPool primaryHandler;
    public final PriorityThreadPool secondaryHandler;
    public final Executor executor;

    public ThreadPoolConfig() {
        // One factory instance feeds both pools.
        PriorityThreadFactory factory = new PriorityThreadFactory(10);
        // With 4 cores this pool gets 4 * 2 + 1 = 9 threads, while the secondary pool stays fixed
        // at 2.
        this.primaryHandler = new PriorityThreadPool(THREAD_COUNT, factory);
        this.secondaryHandler = new PriorityThreadPool(2, factory);
        this.executor = new TaskExecutor();
    }

    @Override
    public PriorityThreadPool getPrimaryPool() {
        return primaryHandler;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public PriorityThreadPool getSecondaryPool() {
        return secondaryHandler;
    }
}
