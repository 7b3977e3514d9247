/*
 * Holds one shared instance whose get() returns the FlagApi supplied through a memoize wrapper
 * around a DefaultCacheFactory; isEnabled reads from it.
 */
package unnamed;

public final class ServiceHolder3 implements ValueSupplier {

    public static final ServiceHolder3 INSTANCE = new ServiceHolder3();

    public final ValueSupplier delegate;

    public ServiceHolder3() {
        final ValueSupplier factory = DaggerCacheComponent.ofInstance(new DefaultCacheFactory());
        this.delegate = DaggerCacheComponent.memoize(factory);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public FlagApi get() {
        return (FlagApi) delegate.get();
    }
}
