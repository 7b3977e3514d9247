/*
 * Maps ValueHolder's Object-typed accessors onto the long accessors that implementers provide.
 */
package unnamed;

public interface LongValueHolder extends ValueHolder, ColorState {

    default void setValue(long value) {
        setLongValue(value);
    }


    @Override
    long getLongValue();

    void setLongValue(long value);

    @Override
    default void setValue(Object value) {
        // Non-Number input throws ClassCastException, and fractions are truncated, so 2.9 stores
        // 2.
        setValue(((Number) value).longValue());
    }

    @Override
    default Long getValue() {
        return getLongValue();
    }
}
