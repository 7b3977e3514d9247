/*
 * Declares a string key-value store with save and lookup by KeyValue record or by plain strings,
 * plus static helpers that wrap a pair in a KeyValue for saving and read back a value.
 */
package unnamed;

import pro.caldedex.androidapp.db.KeyValue;

public interface KeyValueStore {

    public void save(KeyValue keyValue);

    public KeyValue find(final String key);

    void save(final String key, final String val);
    public String getValue(final String key);

    public abstract static class Utils {
        public static void save(KeyValueStore keyValueStore, String key, String val) {
            keyValueStore.save(new KeyValue(key, val));
        }

        public static String getValue(KeyValueStore keyValueStore, String key) {
            KeyValue keyValue = keyValueStore.find(key);

            if (keyValue != null) {
                String value = keyValue.getValue();
                if (value != null) {
                    return value;
                }
            }
            // A missing key and a null stored value both return an empty string, so callers cannot
            // tell them apart.
            return "";
        }
    }
}
