package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stable keys and hashes: the same input always gives the same result.
 */
public abstract class HashUtils {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * A key for an article from its card type and article name; a null name counts as empty.
     */
    public static final int keyOf(int type, String articleName) {
        return (type + ":" + (articleName == null ? "" : articleName)).hashCode();
    }

    /**
     * The lower-case hex MD5 of text's UTF-8 bytes, usable as a file name.
     */
    public static final String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                chars[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0xf];
                chars[i * 2 + 1] = HEX_DIGITS[digest[i] & 0xf];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
