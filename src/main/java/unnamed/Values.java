package unnamed;

public final class Values implements Provider {
    /**
     * Every static check goes through this shared instance.
     */
    public static final Values INSTANCE = new Values();

    public final Provider delegate;

    public Values() {
        Provider provider = Bindings.of(new Impl());
        delegate = Bindings.bind(provider);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public static boolean isReady() {
        return INSTANCE.get().isReady();
    }

    public static boolean isActive() {
        return INSTANCE.get().isActive();
    }

    public static boolean canUse() {
        return INSTANCE.get().canUse();
    }

    public static boolean hasAccess() {
        return INSTANCE.get().hasAccess();
    }

    public static boolean prepare() {
        INSTANCE.get().prepare();
        // Always reports true, whatever prepare() does on the gate.
        return true;
    }

    @Override
    public final FeatureGate get() {
        // Throws ClassCastException unless the delegate yields a FeatureGate; a null result passes
        // the cast unchanged.
        return (FeatureGate) delegate.get();
    }
}
