package unnamed;

import java.util.Arrays;

/**
 * Resolves a delimiter from a NUL-terminated byte code.
 *
 */
public abstract class DelimiterResolver {


    // Fields ================================================================


    public static final byte[] DELIMITER_BYTES_1 = new byte[] { 48, 49, 53, 0 };
    public static final byte[] DELIMITER_BYTES_2 = new byte[] { 48, 49, 48, 0 };
    public static final byte[] DELIMITER_BYTES_3 = new byte[] { 48, 48, 57, 0 };
    public static final byte[] DELIMITER_BYTES_4 = new byte[] { 48, 48, 53, 0 };
    public static final byte[] DELIMITER_BYTES_5 = new byte[] { 48, 48, 49, 0 };
    public static final byte[] DELIMITER_BYTES_6 = new byte[] { 48, 48, 49, 0 };
    public static final byte[] DELIMITER_BYTES_7 = new byte[] { 48, 48, 50, 0 };


    // Methods ===============================================================


    /**
     * Maps the first two known codes to ":" and any other input to "!".
     *
     * @param delimiterBytes the code to resolve
     *
     * @return the resolved delimiter
     */
    public static String resolve(byte[] delimiterBytes) {
        // Arrays.equals checks the length and every byte, so the input must end with the trailing
        // 0 to match. A null array matches neither code and falls through to "!".
        if (Arrays.equals(delimiterBytes, DELIMITER_BYTES_1)) {
            return ":";
        } else if (Arrays.equals(delimiterBytes, DELIMITER_BYTES_2)) {
            return ":";
        } else {
            return "!";
        }
    }


}
