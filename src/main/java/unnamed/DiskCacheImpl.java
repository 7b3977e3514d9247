/*
 * Formats a log record as one pipe-separated line: decimal timestamp, level name, tag, then
 * message.
 */
package unnamed;

public class DiskCacheImpl implements TimestampFormatter {
    @Override // unnamed.TimestampFormatter
    public CharSequence format(long timestamp, int level, String tag, String message) {
        return Long.toString(timestamp) + "|" + LevelNames.nameOf(level) + "|" + tag + "|" + message;
    }
}
