/*
 * Holds one Duration, set once at construction, readable directly or through a getter.
 */
package unnamed;

public final class ValueHolder {
    public final Duration duration;

    /**
     * A null argument is stored unchanged.
     */
    public ValueHolder(Duration duration) {
        this.duration = duration;
    }

    public final Duration getDuration() {
        return duration;
    }
}
