package unnamed;

public final class DelegateHolder {
    /**
     * Public and mutable, so callers may replace the delegate after construction.
     */
    public Callback3 delegate;

    public DelegateHolder(Callback3 initialDelegate) {
        this.delegate = initialDelegate;
    }

    public final Callback3 getDelegate() {
        return this.delegate;
    }
}
