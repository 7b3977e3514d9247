/*
 * Adds a count and a timestamp to what ValueWriter provides.
 */
package unnamed;

public interface ReaderEventState extends ValueWriter {
    int getCount();

    long getTimestamp();
}
