/*
 * Resolves a flag value. An explicit argument wins; before Platform.ready is set the default is
 * used; on the main thread the cached value is used. Otherwise the caches of all flags that
 * FlagRegistry.getAll returns are refreshed before this flag loads from its own source. Cache
 * writes and the main-thread read both hold the shared STATIC_LOCK.
 */
package unnamed;

import java.util.List;

public final class FlagCache {

    public final Object lock = new Object();

    /**
     * Set by the refresh loop in resolve; a null here makes main-thread reads return defaultValue.
     */
    public volatile Object cachedValue = null;

    /**
     * Returned when this flag's own load throws IllegalStateException.
     */
    public volatile Object cachedFallback = null;

    public final String label;
    public final Object payload;
    public final Object defaultValue;

    public final ListSource2 source;

    public static final Object STATIC_LOCK = new Object();

    public FlagCache(
            String label,
            Object payload,
            Object defaultValue,
            ListSource2 source,
            AnyRegisteredFlagFactory factory
    ) {
        this.label = label;
        this.payload = payload;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public final String getLabel() {
        return label;
    }

    public final Object resolve(Object explicitValue) {

        // Briefly acquires the instance lock before resolving.
        synchronized (lock) {
        }
        Object resolved = explicitValue;
        if (resolved != null) {
            return resolved;
        }
        if (Platform.ready == null) {
            return defaultValue;
        }

        synchronized (STATIC_LOCK) {
            // The main thread never loads from a source; it only reads the cache.
            if (ThreadUtil.isMainThread()) {
                Object cachedValue = this.cachedValue;
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        try {
            List<FlagCache> allFlags = (List<FlagCache>) FlagRegistry.getAll();
            for (FlagCache record : allFlags) {
                if (ThreadUtil.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                Object value = null;
                try {
                    ListSource2 recordSource = record.source;
                    if (recordSource != null) {
                        // If load throws IllegalStateException, value stays null, so the record's
                        // cache is cleared rather than kept.
                        value = recordSource.load();
                    }
                } catch (IllegalStateException e) {
                    // Ignore and proceed with null value.
                }

                Object staticLock = FlagCache.STATIC_LOCK;
                synchronized (staticLock) {
                    record.cachedValue = value;
                }
            }
        } catch (SecurityException e) {
            // Ignore cache refresh failures and continue resolving.
        }

        ListSource2 flagSource = this.source;
        if (flagSource == null) {
            return defaultValue;
        }

        try {
            // Reads the source again instead of using the cache just refreshed; a
            // SecurityException yields defaultValue and an IllegalStateException yields
            // cachedFallback.
            resolved = flagSource.load();
            return resolved;
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return cachedFallback;
        }
    }
}
