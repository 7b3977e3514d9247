/*
 * A closeable sink that writes a typed value or null at an integer index.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeBytes(int index, byte[] value);

    void writeNull(int index);

    void writeDouble(int index, double value);

    void writeLong(int index, long value);

    void writeString(int index, String value);
}
