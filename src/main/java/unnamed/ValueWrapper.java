/*
 * Static helper that wraps any object in a new Wrapper4, returned as a ValueProvider4.
 */
package unnamed;

/**
 * 包装类，静态类调用
 */
public abstract class ValueWrapper extends LazyFactory {
    public static ValueProvider4 wrap(final Object obj) {
        return new Wrapper4(obj);
    }
}
