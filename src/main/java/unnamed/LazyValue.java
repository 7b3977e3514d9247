/*
 * Value holder whose contents are read through getValue.
 */
package unnamed;

public interface LazyValue extends ValueHolder {
    Object getValue();
}
