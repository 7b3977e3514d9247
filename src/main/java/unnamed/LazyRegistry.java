/*
 * Looks up results by a key and index pair and shares one instance that is created on first demand
 * with double-checked locking. The table is always an empty map, so get returns null for every
 * key.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LazyRegistry {
    public static final LazyRegistry EMPTY;

    public static volatile LazyRegistry INSTANCE;

    public LazyRegistry(boolean isEmpty) {

    }

    static {
        EMPTY = new LazyRegistry(true);
    }

    public final Map<KeyIndexPair, LookupResult> entries = Collections.emptyMap();

    public final LookupResult get(ClassKey key, int index) {
        return entries.get(new KeyIndexPair(key, index));
    }

    public static LazyRegistry getInstance() {
        LazyRegistry registry = LazyRegistry.INSTANCE;

        if (registry != null) return registry;

        synchronized (LazyRegistry.class) {
            // Re-read under the lock so that a second thread does not create another instance.
            registry = LazyRegistry.INSTANCE;

            if (registry == null) return LazyRegistry.INSTANCE = RegistryFactory.create(LazyRegistry.class);
        }

        return registry;
    }
}
