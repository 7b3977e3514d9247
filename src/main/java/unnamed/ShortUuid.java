/*
 * Builds a 22-character URL-safe Base64 identifier from a random UUID, packing it into 17 bytes
 * before encoding.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class ShortUuid {

    public static final byte MASK_HIGH = Byte.parseByte("01110000", 2);
    public static final byte MASK_LOW = Byte.parseByte("00001111", 2);

    /**
     * Writes the high then low 64 bits big-endian into fill's first 16 bytes; a shorter array
     * makes putLong throw.
     */
    public static byte[] putUuid(UUID uuid, byte[] fill) {
        ByteBuffer buffer = ByteBuffer.wrap(fill);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return buffer.array();
    }

    public static String encode(byte[] bytes) {
        // Seventeen bytes encode to 23 unpadded characters; keeping 22 covers 132 bits, so only
        // the top four bits of byte 16 survive.
        return new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charset.defaultCharset())
                .substring(0,22);
    }

    public String generate() {
        byte[] b = putUuid(UUID.randomUUID(),new byte[17]);
        // Keep the original first byte at the end, then mask the first byte
        b[16] = b[0];
        // Keeps bits 4 to 6, clears the sign bit and sets the low four, e.g. 0xA5 becomes 0x2F.
        b[0] = (byte) ((b[0] & MASK_HIGH) | MASK_LOW);
        return encode(b);
    }
}
