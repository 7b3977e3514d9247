/*
 * Fixes an active flag, a Config, a Slot and a coroutine scope once at construction and exposes
 * them through final getters. Each subclass supplies only createProvider, which builds a Provider
 * from a BaseLauncher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractRenderer {
    public final boolean active;
    public final Config config;
    public final Slot slot;
    public final CoroutineScope scope;

    /**
     * Parameters take the scope before the slot, which differs from the field order, so positional
     * callers must follow this order.
     */
    public AbstractRenderer(
        boolean active,
        Config config,
        CoroutineScope scope,
        Slot slot
    ) {
        this.active = active;
        this.config = config;
        this.scope = scope;
        this.slot = slot;
    }

    public abstract Provider createProvider(BaseLauncher launcher);

    public final Slot getSlot() {
        return slot;
    }

    public final Config getConfig() {
        return config;
    }

    public final boolean isActive() {
        return active;
    }

    public final CoroutineScope getScope() {
        return scope;
    }
}
