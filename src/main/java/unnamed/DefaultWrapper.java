/*
 * Exposes a shared Config provider built from FeatureRolloutFlags, and static helpers that read
 * its boolean value through the singleton instance.
 */
package unnamed;

public final class DefaultWrapper implements Provider<Config> {
    public static final DefaultWrapper INSTANCE = new DefaultWrapper();
    public final Provider<Config> delegate;

    public DefaultWrapper() {
        Provider<Config> provider = Providers.wrap(new FeatureRolloutFlags());
        // The provider returned by the first wrap is wrapped again, and get delegates to the
        // result.
        delegate = Providers.wrap(provider);
    }

    @Override
    public final Config get() {
        return delegate.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.get().get();
    }

    /**
     * Always returns true, whatever the flag holds.
     */
    public static boolean init() {
        // Reads the flag once; the result is ignored.
        INSTANCE.get().get();

        return true;
    }
}
