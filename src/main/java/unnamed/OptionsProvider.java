/*
 * Fetches Options from the registry, keyed by what the shared defaults create on each call.
 */
package unnamed;

public abstract class OptionsProvider implements ApiHelperSupplier {

    public static Options options() {
        return (Options) Registry.get(Defaults.INSTANCE.create());
    }
}
