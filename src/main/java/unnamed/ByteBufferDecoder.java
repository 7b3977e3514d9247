/*
 * Turns a pool holding a BufferHolder2 into a DecodedBuffer over its ByteBuffer; other pooled
 * types throw ClassCastException.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferDecoder implements BufferDecoderFactory {
    @Override
    public ObjectPool decode(ObjectPool leafBuffer, DecodeContext ctx) {
        final ByteBuffer buffer = ((BufferHolder2) leafBuffer.get()).getBuffer();
        return new DecodedBuffer(BufferWrapper.wrap(buffer));
    }
}
