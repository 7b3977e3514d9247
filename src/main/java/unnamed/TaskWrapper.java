/*
 * Pairs a Runnable with an Executor; next lets wrappers form a singly linked list, and EMPTY holds
 * null for both.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskWrapper {
    public static final TaskWrapper EMPTY = new TaskWrapper(null, null);
    public final Executor executor;
    public TaskWrapper next;
    public final Runnable runnable;

    public TaskWrapper(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
