/*
 * Supplies a store by delegating getStore to a shared static StoreProvider, which the static
 * initializer sets to a StoreProviderImpl; reassigning storeProvider changes what every instance
 * returns.
 */
package unnamed;

public final class DefaultSessionProvider implements StoreProvider {
    public static StoreProvider storeProvider;
    public static final DefaultSessionProvider INSTANCE;

    static {
        DefaultSessionProvider instance = new DefaultSessionProvider();
        INSTANCE = instance;
        storeProvider = new StoreProviderImpl();
    }

    public DefaultSessionProvider() {
        super();
    }

    @Override
    public ValueHolder2 getStore() {
        return storeProvider.getStore();
    }
}
