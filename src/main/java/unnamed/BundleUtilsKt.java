/*
 * Stores a value in a Bundle under the fixed key "value" and reads a keyed entry back with a type
 * check, returning the default when absent.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleUtilsKt {

    /**
     * Puts value into a bundle.
     *
     * @param value Value, which is stored as [Double] or [Long], otherwise as its [String] form.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            // Any other type, such as Integer, is stored as its string; a null value throws
            // NullPointerException.
            bundle.putString("value", value.toString());
        }
    }

    public static Object getValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // Subtypes match too: a Long passes when type is Number.class; a mismatch throws.
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
    }
}
