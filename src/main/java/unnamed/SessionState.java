/*
 * Bundles a session's value, settings, item list, cache, entry list and listener into one object,
 * set by the constructor and read back through getters. The fields are public as well, so callers
 * may read them directly instead of through the getters.
 */
package unnamed;

import java.util.List;

public final class SessionState {
        public final Object value;
        public final Settings4 settings;
        public final ItemList items;
        public final Cache cache;
        /**
         * Unlike the other fields this one is not final, so any code holding the state can swap in
         * another list, and getEntries returns whichever list is current.
         */
        public List<Object> entries;
        public final Listener listener;

        /**
         * Assigns each argument as given, with no null checks or copying, so the caller and this
         * object share the same list and objects.
         */
        public SessionState(Owner2 owner,
                            Object value,
                            Settings4 settings,
                            ItemList items,
                            Cache cache,
                            List<Object> entries,
                            Listener listener) {
            this.value = value;
            this.settings = settings;
            this.items = items;
            this.cache = cache;
            this.entries = entries;
            this.listener = listener;
        }

        public final ItemList getItems() {
            return this.items;
        }

        public final Object getValue() {
            return this.value;
        }

        public final Listener getListener() {
            return this.listener;
        }

        public final List<Object> getEntries() {
            return this.entries;
        }

    // The owner passed to the constructor is not kept.
    public final Owner2 getOwner() {
        return null;
    }

    public final Settings4 getSettings() {
        return settings;
    }

    public final Cache getCache() {
        return cache;
    }
}
