/*
 * Contract for a timeout-bounded resource that can be flushed and released.
 */
package unnamed;

public interface FlushableResource {
    void setTimeout(final long timeout);
    Object getResource();
    Object getState();
    void flush();
    void remove(final Object item);
    void release();
}
