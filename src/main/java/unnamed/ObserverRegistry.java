/*
 * Holds ItemListener instances in an insertion-ordered set, with add, remove and membership checks
 * each synchronized on this registry.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ObserverRegistry {

    /**
     * Adding a listener that is already present leaves the set and its order unchanged.
     */
    public final Set<ItemListener> listeners = new LinkedHashSet<>();

    public final synchronized boolean isRegistered(ItemListener itemListener) {
        return this.listeners.contains(itemListener);
    }

    public final synchronized void register(ItemListener itemListener) {
        this.listeners.add(itemListener);
    }

    public final synchronized void unregister(ItemListener itemListener) {
        this.listeners.remove(itemListener);
    }
}
