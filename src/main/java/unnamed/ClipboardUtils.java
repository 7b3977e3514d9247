/*
 * Static clipboard and path helpers: a type check, a host filter for path strings, and a reader
 * for the first clipboard item's text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.net.URI;

public abstract class ClipboardUtils {
    public static boolean isValidType(int type) {
        // Only type 3 counts as valid.
        return type == 3;
    }

    /**
     * Returns the input unchanged unless it parses as a URI with a non-empty host, in which case
     * it returns null; parse errors, including a null input, are swallowed.
     */
    public static String filterNonUri(String fullPath) {
        String cleanPath = fullPath;
        try {
            URI uri = new URI(fullPath);
            String host = uri.getHost();

            if (!TextUtils.isEmpty(host)) {
                cleanPath = null;
            }
        } catch (Exception ignored) {

        }
        return cleanPath;
    }

    /**
     * Falls back to an empty string when there is no clipboard service, no clip, no item or no
     * text.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clip = cm.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.coerceToText(context);
                    if (text != null) {
                        return text.toString();
                    }
                }
            }
        }
        return "";
    }
}
