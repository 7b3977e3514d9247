/*
 * Reads four bytes, turns them into an ISO-8859-1 string, skips four bytes, then stores two longs
 * from the reader in the mask and seed fields.
 */
package unnamed;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class ByteStringDecoder {
    public long mask;
    public long seed;
    public final byte[] buffer = new byte[4];

    public ByteStringDecoder() {
    }

    public ByteStringDecoder(long mask, long seed) {
        this.mask = mask;
        this.seed = seed;
    }

    /**
     * Each call reuses the buffer and overwrites mask and seed. The reads must run in this order
     * to match the stream layout.
     */
    public String decode(StreamReader2 reader) throws EOFException, UnsupportedEncodingException {
        this.buffer[0] = reader.readByte();
        this.buffer[1] = reader.readByte();
        this.buffer[2] = reader.readByte();
        this.buffer[3] = reader.readByte();
        reader.skip(4L);
        this.mask = reader.readLong();
        this.seed = reader.readLong();
        return new String(this.buffer, "ISO-8859-1");
    }

    public long getMask() {
        return this.mask;
    }
}
