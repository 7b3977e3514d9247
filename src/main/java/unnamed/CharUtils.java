/*
 * Tests whether a char lies in the ASCII range a through z.
 */
package unnamed;

public abstract class CharUtils {
    public static boolean isLowerCaseAscii(char c) {
        return c >= 'a' && c <= 'z';
    }
}
