/*
 * Escapes a string for embedding in a JSON string literal, rewriting quotes, backslashes, slashes
 * and control characters as backslash sequences.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class JsonUtils {
    /**
     * Matches one character needing a JSON escape: backslash, quote, slash, backspace, form feed,
     * newline, carriage return or tab.
     */
    public static final Pattern ESCAPE_PATTERN = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    public static final Pattern DOT_PATTERN = Pattern.compile("\\\\.");

    public static String escape(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Created only on the first match, so input with nothing to escape is returned as the
            // same string without copying.
            StringBuffer buffer = null;
            Matcher matcher = ESCAPE_PATTERN.matcher(input);
            while (matcher.find()) {
                if (buffer == null) {
                    buffer = new StringBuffer();
                }

                char escape = matcher.group().charAt(0);
                switch (escape) {
                    case '/':
                        matcher.appendReplacement(buffer, "\\\\/");
                        break;
                    case '\b':
                        matcher.appendReplacement(buffer, "\\\\b");
                        break;
                    case '\f':
                        matcher.appendReplacement(buffer, "\\\\f");
                        break;
                    case '\n':
                        matcher.appendReplacement(buffer, "\\\\n");
                        break;
                    case '\r':
                        matcher.appendReplacement(buffer, "\\\\r");
                        break;
                    case '\t':
                        matcher.appendReplacement(buffer, "\\\\t");
                        break;
                    case '\"':
                        // appendReplacement treats backslash as an escape in the replacement, so
                        // the literal doubles each one; this yields backslash then quote, turning
                        // a"b into a\"b.
                        matcher.appendReplacement(buffer, "\\\\\\\"");
                        break;
                    case '\\':
                        matcher.appendReplacement(buffer, "\\\\\\\\");
                        break;
                }
            }

            // A null buffer means nothing matched; otherwise appendTail copies the text after the
            // last match.
            if (buffer != null) {
                matcher.appendTail(buffer);
                input = buffer.toString();
            }
        }
        return input;
    }

}
