package unnamed;

import java.net.URLDecoder;

/**
 * Text as the clipboard card shows and saves it: percent escapes decoded where the text holds
 * well-formed ones, else the text as it came. Null gives "".
 */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decodeText(String text) {
        if (text == null) {
            return "";
        }
        if (!text.contains("%")) {
            return text;
        }
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return text;
        }
    }
}
