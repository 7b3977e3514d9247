/*
 * Declares one operation that builds a CharSequence label from two strings.
 */
package unnamed;

public interface Labeler {
    CharSequence label(String first, String second);
}
