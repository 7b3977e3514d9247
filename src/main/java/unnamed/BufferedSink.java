/*
 * Declares a byte sink that is also a writable NIO channel; each write method returns the sink
 * itself so calls can chain, and buffer() exposes its underlying buffer.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends ByteSink, WritableByteChannel {

	BufferedSink writeUtf8(String s);

	BufferedSink writeByteString(ByteString s);

	BufferedSink writeBytesRange(byte[] s, int off, int len);

	BufferedSink writeUtf8Range(String s, int off, int len);

	BufferedSink writeDecimal(long v);

	BufferedSink writeBytes(byte[] s);

	BufferedSink writeByte(int i);

	/**
	 * Declared with no throws clause, so callers holding a BufferedSink need not handle checked
	 * exceptions from flush.
	 */
	@Override void flush();

	BufferedSink writeShort(int v);

	BufferedSink writeLong(long v);

	long writeAll(ByteSource v);

	BufferedSink emitCompleteSegments();

	BufferedSink writeInt(int i);

	Buffer buffer();
}
