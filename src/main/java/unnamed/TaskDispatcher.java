/*
 * Queues Scheduler3 tasks under one lock and runs them in FIFO order against a TaskBuilder; the
 * running flag makes a concurrent drain return at once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskDispatcher {
    public final Object lock = new Object();
    public Queue queue;
    public boolean running;

    public final void enqueue(Scheduler3 t) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque();
            }

            queue.add(t);
        }
    }

    public final void drain(TaskBuilder b) {
        Scheduler3 task;
        synchronized (lock) {
            if (queue == null || running) {
                return; // Nothing queued yet or dispatch already running
            }

            running = true;
        }

        while (true) {
            synchronized (lock) {
                task = (Scheduler3) queue.poll();
                if (task == null) {
                    // Reset under the lock so a later drain can restart dispatch.
                    running = false;
                    return;
                }
            }

            // Runs outside the lock, so a task can enqueue more work that this loop then takes.
            task.execute(b);
        }
    }
}
