/*
 * Per-thread boolean flag that reads false until a thread sets it.
 */
package unnamed;

public final class BooleanThreadLocal extends ThreadLocal<Boolean> {

    @Override
    public final Boolean initialValue() {
        return false;
    }

}
