/*
 * Lets implementations judge whether a start-to-end span of SQL text is valid.
 */
package unnamed;

public interface RangeChecker {
    boolean isValidRange(CharSequence sql, int start, int end);
}
