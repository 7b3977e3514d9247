/*
 * Wraps one TaskQueue, built in the constructor from the core size, max size, keep-alive and name,
 * and sends every runnable into it. Plain dispatch and yielding dispatch differ only in the
 * yielding flag they pass.
 */
package unnamed;

public abstract class DispatchedScheduler extends oe2 {
    public TaskQueue taskQueue;
    public final int coreSize;
    public final int maxSize;
    public final long keepAlive;
    public final String name;

    public DispatchedScheduler(int coreSize, int maxSize, long keepAlive, String name) {
        this.coreSize = coreSize;
        this.maxSize = maxSize;
        this.keepAlive = keepAlive;
        this.name = name;
        // This must run after the four fields are assigned, because createExecutor reads them to
        // build the queue.
        this.taskQueue = createExecutor();
    }

    public final TaskQueue createExecutor() {
        return new TaskQueue(this.coreSize, this.maxSize, this.keepAlive, this.name);
    }

    public final void enqueueTask(Runnable runnable, Priority priority, boolean yielding) {
        this.taskQueue.enqueue(runnable, priority, yielding);
    }

    @Override
    public void dispatch(pa1 context, Runnable runnable) {
        // Mask 6 leaves both priority and yielding at their defaults.
        TaskQueue.enqueue$default(this.taskQueue, runnable, null, false, 6, null);
    }

    @Override
    public void dispatchYield(pa1 context, Runnable runnable) {
        // Mask 2 defaults only priority and passes yielding as true.
        TaskQueue.enqueue$default(this.taskQueue, runnable, null, true, 2, null);
    }
}
