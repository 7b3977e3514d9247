/*
 * One shared INSTANCE wraps a delegate built by nested Registry.createProvider calls over new
 * AudienceFilterFlags; get casts its result to FlagProvider, which the static helpers query or
 * enable.
 */
package unnamed;

public final class FontResolverProvider implements Provider {
    public static final FontResolverProvider INSTANCE = new FontResolverProvider();
    public final Provider delegate;

    public FontResolverProvider() {
        Provider provider = Registry.createProvider(new AudienceFilterFlags());
        delegate = Registry.createProvider(provider);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public static boolean enableFontResolving() {
        INSTANCE.get().enable();
        return true;
    }

    @Override
    public final FlagProvider get() {
        return (FlagProvider) delegate.get();
    }
}
