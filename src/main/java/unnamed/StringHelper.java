/*
 * Lower-cases text in the English locale, turns null into an empty string, and optionally trims.
 */
package unnamed;

import java.util.Locale;

public abstract class StringHelper {
    public static String normalize(String text, boolean skipTrim) {
        // With skipTrim true, " AB " becomes " ab "; otherwise it becomes "ab".
        return skipTrim ? lowerCase(text) : trimmed(text);
    }

    public static String trimmed(String text) {
        return lowerCase(text).trim();
    }

    public static String lowerCase(String text) {
        return text != null ? text.toLowerCase(Locale.ENGLISH) : "";
    }
}
