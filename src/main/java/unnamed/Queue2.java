package unnamed;

/**
 * Untyped queue of Object values; offer returns a boolean result.
 */
public interface Queue2 {
    /**
     * Queue a value
     */
    public boolean offer(Object value);

    /**
     * Retrieve a value from the queue
     */
    public Object poll();

    /**
     * Check if queue is empty
     */
    public boolean isEmpty();

    /**
     * Clear the queue.
     */
    public void clear();
}
