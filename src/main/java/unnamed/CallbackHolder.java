package unnamed;

public abstract class CallbackHolder {
    /**
     * Final, so it is set once at construction and never replaced.
     */
    public final Callback3 callback;

    public CallbackHolder(Callback3 callback) {
        this.callback = callback;
    }
}
