/*
 * Runs LoadTask work on a fixed-size pool whose waiting tasks are ordered rather than
 * first-in-first-out. submit wraps each task in a PriorityFutureTask, whose comparison lets the
 * PriorityBlockingQueue choose by load mode, then priority.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPool extends ThreadPoolExecutor {
    public PriorityThreadPool(int poolSize, ThreadFactory factory) {
        // Equal core and maximum sizes keep exactly poolSize threads; extra tasks wait in the
        // unbounded queue.
        super(poolSize, poolSize,
                0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), factory);
    }


    @Override
    public Future submit(Runnable runnable) {
        // The cast throws ClassCastException for any Runnable that is not a LoadTask.
        PriorityFutureTask futureTask = new PriorityFutureTask((LoadTask) runnable);
        execute(futureTask);
        return futureTask;
    }


    public static final class PriorityFutureTask extends FutureTask implements Comparable {
        public final LoadTask task;

        public PriorityFutureTask(LoadTask task) {
            super(task, null);
            this.task = task;
        }


        @Override
        public int compareTo(Object o) {
            return compareTask((PriorityFutureTask) o);
        }

        // Tasks with the same load mode are ordered by priority; otherwise the higher mode ordinal comes first.
        public int compareTask(PriorityFutureTask other) {
            LoadMode mode = task.getLoadMode();
            LoadMode otherMode = other.task.getLoadMode();
            // Same mode with priorities 3 and 5 gives -2, so the priority-3 task is taken first.
            return mode==otherMode?task.priority-other.task.priority:otherMode.ordinal() - mode.ordinal();
        }
    }
}
