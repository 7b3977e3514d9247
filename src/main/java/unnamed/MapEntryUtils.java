/*
 * Fetches a map entry's key, returning null for a null entry.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntryUtils {

    public static Object getKey(Map.Entry entry) {
        if (entry == null) return null;
        return entry.getKey();
    }

}
