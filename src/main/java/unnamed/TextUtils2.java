/*
 * Static text helpers for an Android app: version comparison, phone and email checks, masking,
 * sp-based width measurement, URL encoding, segment parsing, size limits and host extraction. The
 * methods keep no shared state; maskSensitive uses isEmail and isPhoneNumber to pick its masking
 * form, and urlEncode passes any exception through sneakyThrow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class TextUtils2 {
    /**
     * Compares numerically part by part, so "1.2" is lower than "1.10" because 2 < 10; the shorter
     * list is zero-padded, so "1.2" and "1.2.0" count as equal and the result is then
     * includesEqual.
     */
    public static final boolean isVersionLower(String version, String other, boolean includesEqual) {
        // Parse each dot-separated part, treating non-numeric parts as 0
        List<String> parts = StringsKt.split(version, new String[]{"."}, false, 0);
        Collection<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            Integer number = StringsKt.toIntOrNull(part);
            numbers.add(number != null ? number : 0);
        }
        int[] components = CollectionsKt.toIntArray(numbers);
        List<String> otherParts = StringsKt.split(other, new String[]{"."}, false, 0);
        Collection<Integer> otherNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherParts, 10));
        for (String part : otherParts) {
            Integer number = StringsKt.toIntOrNull(part);
            otherNumbers.add(number != null ? number : 0);
        }
        int[] otherComponents = CollectionsKt.toIntArray(otherNumbers);
        int maxLength = Math.max(components.length, otherComponents.length);
        int[] componentsPadded = Arrays.copyOf(components, maxLength);
        int[] otherComponentsPadded = Arrays.copyOf(otherComponents, maxLength);
        for (int n = 0; n < componentsPadded.length; n++) {
            int comp = componentsPadded[n];
            int otherComp = otherComponentsPadded[n];
            if (comp < otherComp) {
                return true;
            }
            if (comp > otherComp) {
                return false;
            }
        }
        return includesEqual && Arrays.equals(componentsPadded, otherComponentsPadded);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask marks includesEqual as omitted, which then
     * defaults to false.
     */
    public static /* synthetic */ boolean isVersionLower$default(String version, String other, boolean includesEqual, int mask, Object obj) {
        if ((mask & 2) != 0) {
            includesEqual = false;
        }
        return isVersionLower(version, other, includesEqual);
    }

    public static final boolean isPhoneNumber(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        // Matches exactly eleven digits and nothing else; null or empty input returns false before
        // the regex is built.
        return new Regex("^\\d{11}$").matches(text);
    }

    public static final boolean isEmail(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        return new Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Z|a-z]+$").matches(text);
    }

    public static final float measureTextWidth(String text, int textSize) {
        Paint paint = new Paint();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The size is given in sp and scaled to pixels with the system display metrics, so the
        // user's font scale applies; a new Paint is made on each call.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) textSize, displayMetrics));
        return paint.measureText(text);
    }

    public static final String urlEncode(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        try {
            // Uses form encoding, so a space becomes "+"; null or empty input is returned
            // unchanged.
            return URLEncoder.encode(text, "UTF-8");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Splits on ";" and returns the first trimmed piece with no "=", so "text/html; charset=utf-8"
     * gives "text/html"; returns null when every piece contains "=".
     */
    public static final String firstSegment(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        List<String> segments = StringsKt.split(text, new String[]{";"}, false, 0);
        String segment = null;
        Iterator<String> it = segments.iterator();
        // First segment that is not a key=value pair
        while (it.hasNext()) {
            String next = it.next();
            if (!StringsKt.contains(next, "=", false)) {
                segment = next;
                break;
            }
        }
        return segment != null ? StringsKt.trim(segment).toString() : null;
    }

    public static final String maskSensitive(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        if (isEmail(text)) {
            int atIndex = StringsKt.indexOf(text, "@", 0, false);
            if (atIndex > 4) {
                return StringsKt.replaceRange(text, 2, atIndex - 2, StringsKt.repeat("*", 4)).toString();
            } else if (atIndex > 2) {
                return StringsKt.replaceRange(text, 1, atIndex - 1, StringsKt.repeat("*", 2)).toString();
            } else {
                if (atIndex > 0) {
                    // A local part of one or two characters has only its first character starred.
                    return StringsKt.replaceRange(text, 0, 1, StringsKt.repeat("*", 1)).toString();
                }
                return text;
            }
        } else if (isPhoneNumber(text)) {
            // Characters 3 to 8 are hidden, so "13812345678" becomes "+86 138******78".
            return "+86 " + StringsKt.replaceRange(text, 3, 9, "******").toString();
        } else {
            return text;
        }
    }

    public static final boolean isTooLarge(String text) {
        // Null or empty text is never too large; otherwise the limit is 2,097,152 UTF-8 bytes, not
        // characters.
        return (text == null || text.length() == 0) ^ true ? text.getBytes(Charsets.UTF_8).length > 2097152 : false;
    }

    public static final String hostWithoutWww(String url) {
        try {
            String host = new URI(url).getHost();
            return host != null ? StringsKt.removePrefix(host, "www.") : null;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original exception escapes
        // unwrapped; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
