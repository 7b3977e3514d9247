/*
 * Singleton Provider that takes its result from a provider built around a DefaultChecker and then
 * wrapped; the static helpers each read one flag from INSTANCE's Result3.
 */
package unnamed;

public final class Validator implements Provider {
    public static final Validator INSTANCE = new Validator();

    public final Provider delegate;

    public Validator() {
        // The delegate is built in two steps: a provider is made from the checker, then
        // Providers.wrap encloses it.
        Provider provider = Providers.fromValue(new DefaultChecker());
        delegate = Providers.wrap(provider);
    }

    /**
     * Each helper calls getResult again, so every query goes through the delegate.
     */
    public static boolean isValid() {
        return INSTANCE.getResult().isValid();
    }

    public static boolean isReady() {
        return INSTANCE.getResult().isReady();
    }

    public static boolean isComplete() {
        return INSTANCE.getResult().isComplete();
    }

    @Override
    public final Result3 getResult() {
        // The cast throws ClassCastException if the delegate returns anything other than a
        // Result3.
        return (Result3) delegate.getResult();
    }

    public static boolean initialize() {
        // The returned value is ignored; this always reports success.
        INSTANCE.getResult().initialize();
        return true;
    }
}
