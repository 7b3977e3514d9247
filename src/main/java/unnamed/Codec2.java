/*
 * Shares one Product through the static INSTANCE, whose get delegates to the provider built in the
 * constructor; both static checks call INSTANCE.get() and query the returned Product.
 */
package unnamed;

public final class Codec2 implements Provider<Product> {
    public static final Codec2 INSTANCE = new Codec2();

    public final Provider<Product> provider;

    public Codec2() {
        // The DefaultProvider passes through Providers.memoize twice, once here and once on the
        // next line.
        Provider<Product> base = Providers.memoize(new DefaultProvider());
        provider = Providers.memoize(base);
    }

    public static boolean isSupported() {
        return INSTANCE.get().isSupported();
    }

    // Reads the value but always reports true.
    public static boolean isAvailable() {
        INSTANCE.get().isAvailable();
        return true;
    }

    @Override
    public final Product get() {
        return provider.get();
    }
}
