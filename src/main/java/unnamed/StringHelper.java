package unnamed;

import java.util.Locale;

public abstract class StringHelper {
    public static String normalize(String str, boolean skipTrim) {
        // With skipTrim only lowercasing is done; otherwise surrounding whitespace is also
        // removed.
        return skipTrim ? lowerCase(str) : trimmed(str);
    }

    public static String trimmed(String str) {
        return lowerCase(str).trim();
    }

    public static String lowerCase(String str) {
        // Locale.ENGLISH keeps lowercasing independent of the device locale, e.g. Turkish
        // dotted/dotless i; null yields an empty string.
        return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
    }
}
