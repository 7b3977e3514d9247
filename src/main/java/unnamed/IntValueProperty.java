/*
 * Routes generic Object get and set calls to the int accessors that implementers supply.
 */
package unnamed;

public interface IntValueProperty extends ValueHolder, ColorState {
    @Override
    default void setValue(Object o) {
        // Fractions truncate, so 2.9 stores 2; a non-Number value throws ClassCastException.
        setValue(((Number) o).intValue());
    }

    @Override
    default Integer getValue() {
        return getIntValue();
    }

    default void setValue(int i) {
        setIntValue(i);
    }

    @Override
    int getIntValue();

    void setIntValue(int i);
}
