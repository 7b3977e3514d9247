/*
 * Per-thread holder whose value starts as Long zero on each thread.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Long.valueOf(0l);
    }
}
