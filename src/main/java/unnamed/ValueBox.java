/*
 * Wraps a fixed int as a Priority; update does nothing, so getValue always returns the constructor
 * argument.
 */
package unnamed;

public final class ValueBox implements Priority {

    public final int value;

    public ValueBox(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void update() {

    }
}
