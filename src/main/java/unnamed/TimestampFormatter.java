/*
 * Declares one contract that formats a timestamp, flags and two strings into text.
 */
package unnamed;

public interface TimestampFormatter {
    CharSequence format(long timestamp, int flags, String primary, String secondary);
}
