/*
 * Carries two boolean flags, set through the two-argument constructor or the setters and read
 * through matching getters; the third field has no setter here, so it is written directly and read
 * through isFlag.
 */
package unnamed;

public final class FlagHolder {
    public boolean first;
    public boolean second;
    /** The one flag that a request's callback reads back (the value that was sent). */
    public boolean flag;

    /**
     * Both flags start false, the default for boolean fields.
     */
    public FlagHolder() {
        super();
    }

    public FlagHolder(boolean first, boolean second) {
        super();
        this.first = first;
        this.second = second;
    }

    public final void setFirst(boolean value) {
        this.first = value;
    }

    public final void setSecond(boolean value) {
        this.second = value;
    }

    public final boolean isFirst() {
        return this.first;
    }

    public final boolean isSecond() {
        return this.second;
    }

    public final boolean isFlag() {
        return this.flag;
    }
}
