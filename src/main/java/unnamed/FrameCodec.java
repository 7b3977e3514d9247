/*
 * Decodes a handshake reply from a ByteReader and encodes outgoing data as a single byte chunk.
 * The handshake fields are read in a fixed order: two strings, two longs, then a byte slice.
 * Reordering the reads would shift every later field.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FrameCodec extends BaseCodec {
    public HandshakeResult decodeHandshake(ByteReader byteReader) {
        String userId = (String) ValueUtils.readValue(byteReader.readString());
        String accessToken = (String) ValueUtils.readValue(byteReader.readString());
        long expiresInSeconds = byteReader.readLong();
        long expiresAtEpochSeconds = byteReader.readLong();
        byte[] payloadBytes = byteReader.readBytes();
        int payloadOffset = byteReader.readOffset();
        // Copies only the window from offset up to offset plus the length read next; for example,
        // offset 4 with length 10 keeps indices 4 to 13.
        byte[] payload = Arrays.copyOfRange(payloadBytes, payloadOffset, payloadOffset + byteReader.readLength());
        return new HandshakeResult(userId, accessToken, expiresInSeconds, expiresAtEpochSeconds, payload);
    }

    @Override
    public ByteChunks encode(Envelope envelope, ByteBuffer out) {
        // The envelope argument is not read here; the chunk comes from out's backing array up to
        // its limit.
        ByteChunks.Chunk[] chunks = {toChunk(new ByteReader(out.array(), out.limit()))};
        return new ByteChunks(chunks);
    }
}
