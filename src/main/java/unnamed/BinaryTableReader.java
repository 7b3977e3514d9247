/*
 * Reads typed fields of one record in a ByteBuffer. Each accessor asks the base class for a
 * field's offset, treats zero as an absent field and returns 0 or false, and otherwise reads at
 * that offset plus the record's position. withBuffer or write must first point the reader at a
 * record, so one instance can be reused across many records.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BinaryTableReader extends ByteBufferBase {

    public short readShortAt12() {
        int offset = fieldOffset(12);
        return offset != 0 ? this.buffer.getShort(offset + this.bufferPosition) : 0;
    }

    public short readShortAt8() {
        int offset = fieldOffset(8);
        return offset != 0 ? this.buffer.getShort(offset + this.bufferPosition) : 0;
    }

    public int readIntAt4() {
        int offset = fieldOffset(4);
        return offset != 0 ? this.buffer.getInt(offset + this.bufferPosition) : 0;
    }

    public short readShortAt14() {
        int offset = fieldOffset(14);
        return offset != 0 ? this.buffer.getShort(offset + this.bufferPosition) : 0;
    }

    public boolean hasFlagAt6() {
        int offset = fieldOffset(6);
        // Any nonzero byte counts as true.
        return offset != 0 && this.buffer.get(offset + this.bufferPosition) != 0;
    }

    // Number of elements in the vector stored in field 16.
    public int readIntAt16() {
        int offset = fieldOffset(16);
        return offset != 0 ? vectorLength(offset) : 0;
    }

    // Elements of the vector in field 16 are 4 bytes wide.
    public int readIntElement(int index) {
        int offset = fieldOffset(16);
        // Index 2 reads the int that starts 8 bytes past the vector start, so callers keep index
        // below readIntAt16().
        return offset != 0 ? this.buffer.getInt(vectorStart(offset) + index * 4) : 0;
    }

    public void write(int position, ByteBuffer buffer) {
        reset(position, buffer);
    }

    public BinaryTableReader withBuffer(int position, ByteBuffer buffer) {
        // Returning this lets a caller bind the reader and read from it in one chain.
        write(position, buffer);
        return this;
    }
}
