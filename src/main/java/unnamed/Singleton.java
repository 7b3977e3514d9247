/*
 * Exposes a shared Result built from DefaultResult through two ProviderFactory wrappings, with
 * static helpers that forward readiness, enabled and start calls to it.
 */
package unnamed;

public final class Singleton implements Provider {
    public static final Singleton INSTANCE = new Singleton();
    public final Provider delegate;

    public Singleton() {
        // Wraps the defaults in a provider, then wraps that provider once more.
        Provider provider = ProviderFactory.create(new DefaultResult());
        this.delegate = ProviderFactory.create(provider);
    }

    /**
     * Each helper calls get again, so it reads through the delegate on every call.
     */
    public static boolean isReady() {
        return INSTANCE.get().isReady();
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public static boolean start() {
        INSTANCE.get().start();
        // Returns true whatever the result's start call does.
        return true;
    }

    @Override
    public final Result get() {
        // A ClassCastException results if the delegate yields something other than a Result.
        return (Result) this.delegate.get();
    }
}
