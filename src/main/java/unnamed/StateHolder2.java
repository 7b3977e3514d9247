/*
 * Holds one shared Factory, built once from CacheStateSupplier and returned by getWrapperFactory.
 */
package unnamed;

public abstract class StateHolder2 {
    public static final Factory WRAPPER_FACTORY = Factories.create(CacheStateSupplier.INSTANCE);

    public static final Factory getWrapperFactory() {
        return WRAPPER_FACTORY;
    }
}
