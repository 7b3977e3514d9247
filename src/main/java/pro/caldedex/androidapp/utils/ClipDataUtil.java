/*
 * Reads the clipboard's first item as text and decides whether that text is kept for use.
 * getClipData supplies the text, getQuickData drops it when it parses as a URI with a host, and
 * isOpenClipData tests a flag value.
 */
package pro.caldedex.androidapp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.net.URI;

public class ClipDataUtil {

    /**
     * Returns the first clip item coerced to text, or null when there is no clipboard service, no
     * clip, no item or no text.
     */
    public static String getClipData(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            ClipData data = cmb.getPrimaryClip();
            if (data != null && data.getItemCount() > 0) {
                ClipData.Item item = data.getItemAt(0);
                if (item != null) {
                    CharSequence result = item.coerceToText(context);
                    if (result != null) {
                        return result.toString();
                    }

                }
            }

        }
        return null;

    }

    /**
     * Returns null for content that parses as a URI with a non-empty host. Plain text without a
     * host comes back unchanged, as does text that fails to parse, while null in gives null out.
     */
    public static String getQuickData(String content) {
        try {
            URI uri = new URI(content);
            if(!TextUtils.isEmpty(uri.getHost())) {
                content = null;
            }
        } catch (Exception e) {
        }
        return content;
    }

    /**
     * True only for flag value 3.
     */
    public static boolean isOpenClipData(int flag) {
        return flag == 3;
    }
}
