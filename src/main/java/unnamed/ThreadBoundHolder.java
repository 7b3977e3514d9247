/*
 * Ties a value to the thread that created the holder: hasValue compares the current thread with
 * the recorded one, and get throws IllegalStateException from any other thread.
 */
package unnamed;

public class ThreadBoundHolder {
    public ThreadBoundHolder(final Object value) {
        this.value = value;
        this.thread = Thread.currentThread();
    }

    public boolean hasValue() {
        return thread == Thread.currentThread();
    }

    public Object get() {
        if (!hasValue()) {
            throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
        }
        return value;
    }

    public final Object value;
    public final Thread thread;
}
