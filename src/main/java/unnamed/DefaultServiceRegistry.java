/*
 * Maps service classes to factory providers: the builder gathers registrations in a mutable map,
 * and build wraps it read-only in a registry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DefaultServiceRegistry implements ServiceRegistry {

    public final Map services;

    public DefaultServiceRegistry(Map services) {
        this.services = services;
    }

    @Override
    public FactoryProvider getFactoryProvider(Class service) {
        // Yields null for a class never registered.
        return (FactoryProvider) services.get(service);
    }

    public static class DefaultServiceRegistryBuilder implements ServiceRegistry.Builder {

        public final Map services = new HashMap<>(3);

        @Override
        public ServiceRegistry build() {
            // The wrapper is a view, not a copy, so later register calls on this builder show
            // through in registries already built.
            return new DefaultServiceRegistry(Collections.unmodifiableMap(services));
        }

        @Override
        public ServiceRegistry.Builder register(Class service, FactoryProvider factory) {
            // a null factory removes the registration
            if (factory == null) {
                services.remove(service);
            } else {
                services.put(service, factory);
            }
            return this;
        }
    }
}
