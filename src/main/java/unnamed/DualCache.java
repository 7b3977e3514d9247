package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds two maps of cache values; the value's flag decides which map it belongs to.
 */
public final class DualCache {

    public final Map primaryMap = new HashMap();
    public final Map secondaryMap = new HashMap();

    /**
     * Removes only if the stored value equals this one, so a newer value under the same key stays.
     */
    public void remove(CacheKey key, CacheValue value) {
        Map mMap = getMap(value.isPrimary());
        if (value.equals(mMap.get(key))) {
            mMap.remove(key);
        }
    }

    public void put(CacheKey key, CacheValue value) {
        getMap(value.isPrimary()).put(key, value);
    }

    public final Map getMap(boolean z) {
        return z ? this.primaryMap : this.secondaryMap;
    }

    /**
     * Pass the same flag the value was stored with, or the lookup misses.
     */
    public CacheValue get(CacheKey cacheKey, boolean z) {
        return (CacheValue) getMap(z).get(cacheKey);
    }
}
