package unnamed;

public final class ValueHolder3 {
    public final HeldValue value;

    /**
     * Keeps the given reference unchecked, so a null value is accepted.
     */
    public ValueHolder3(HeldValue value) {
        this.value = value;
    }

    public final HeldValue getValue() {
        return value;
    }
}
