/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each command is
 * wrapped so that, after it returns or throws, the next queued task is handed to the delegate;
 * active is non-null while a chain is running, and all queue access shares one lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque tasks;
    public final Object lock;
    public volatile Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, command));
            // Start a chain only when none is running; otherwise the running task's finally picks
            // this one up.
            if (this.active == null) {
                this.scheduleNext();
            }

        }
    }

    public void scheduleNext() {
        synchronized (this.lock) {
            this.active = (Runnable) this.tasks.poll();
            if (this.active != null) {
                this.executor.execute(this.active);
            }
        }
    }

    public boolean hasPending() {
        synchronized (this.lock) {
            return !this.tasks.isEmpty();
        }
    }

    public static class SerialTask implements Runnable {
        public final SerialExecutor outer;
        public final Runnable task;

        public SerialTask(SerialExecutor outer, Runnable task) {
            this.outer = outer;
            this.task = task;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } finally {
                // Kept in finally so a throwing task still passes control to the next one.
                this.outer.scheduleNext();
            }

        }
    }
}
