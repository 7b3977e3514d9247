/*
 * Holds one shared instance and two static value providers, one built from a new
 * DatabaseRepository and one from a CoroutineScope. The getters read these providers' values and
 * cast them to their return types.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigRegistry2 {
    public static final ConfigRegistry2 INSTANCE =  new ConfigRegistry2();

    public static final ValueProvider4 headerLazy =
            ValueProviders.of(
                    () -> createRepository()
            );
    public static final ValueProvider4 scopeLazy =
            ValueProviders.of(
                    () -> createScope()
            );

    public static final int BUFFER_SIZE;

    static {
        BUFFER_SIZE = 8;
    }

    public static final DatabaseRepository createRepository() {
        return new DatabaseRepository(null, 1, null);
    }

    public static final CoroutineScope createScope() {
        // The scope's context joins a job from JobFactory with the asymmetric context of the
        // dispatcher returned by DispatcherProvider.get().
        return ScopeFactory.create(
                JobFactory.create(null, 1, null)
                        .plus(
                                DispatcherProvider.get().asAsymmetricContext()
                        )
        );
    }

    public final HeaderProvider getHeader() {
        return (HeaderProvider) headerLazy.getValue();
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope) scopeLazy.getValue();
    }
}
