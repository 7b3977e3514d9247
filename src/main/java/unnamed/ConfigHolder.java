/*
 * Keeps four SampleRecord references, set by the constructor, and returns each through its own
 * getter.
 */
package unnamed;

public class ConfigHolder {
    /**
     * These fields are public and non-final, so callers may reassign them directly; the getters
     * then return the new value, not the constructor argument.
     */
    public SampleRecord first;
    public SampleRecord second;
    public SampleRecord third;
    public SampleRecord fourth;

    public ConfigHolder(SampleRecord one, SampleRecord two, SampleRecord three, SampleRecord four) {
        first = one;
        second = two;
        third = three;
        fourth = four;
    }

    public SampleRecord getFirst() {
        return first;
    }

    public SampleRecord getSecond() {
        return second;
    }

    public SampleRecord getThird() {
        return third;
    }

    public SampleRecord getFourth() {
        return fourth;
    }
}
