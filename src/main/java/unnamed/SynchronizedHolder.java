/*
 * Runs the inherited get and contains while holding a per-instance lock object, so these calls
 * never overlap on one holder; other inherited methods are not wrapped.
 */
package unnamed;

public class SynchronizedHolder extends SyncBase {

    public final Object lock;

    public SynchronizedHolder(int size) {
        super(size);
        lock = new Object();
    }

    @Override
    public Object get() {
        synchronized (lock) {
            return super.get();
        }
    }

    @Override
    public boolean contains(Object item) {
        synchronized (lock) {
            return super.contains(item);
        }
    }

}
