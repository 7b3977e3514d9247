/*
 * Static entry points that turn sockets, files and plain streams into ByteSource or ByteSink
 * objects, and wrap either in a buffered form. Every method only forwards to Streams or Buffers,
 * so the real behavior lives there.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class SourceFactory {
    public static final ByteSource source(Socket socket) throws IOException {
        return Streams.source(socket);
    }

    public static final ByteSink sink(Socket socket) throws IOException {
        return Streams.sink(socket);
    }

    /**
     * Hands the given AssertionError to Streams for the check and returns its answer.
     */
    public static final boolean isAssertionError(AssertionError receiver) {
        return Streams.isAssertionError(receiver);
    }

    public static final ByteSink blackhole() {
        return Buffers.blackhole();
    }

    public static final ByteSource source(File file) {
        return Streams.source(file);
    }

    /**
     * Passes the file and its three extra arguments unchanged to Streams, which alone gives them
     * meaning.
     */
    public static ByteSink sink(File file, boolean z, int i, Object obj) {
        return Streams.sink(file, z, i, obj);
    }

    public static final ByteSource source(InputStream inputStream) {
        return Streams.source(inputStream);
    }

    public static final ByteSink sink(OutputStream outputStream) {
        return Streams.sink(outputStream);
    }

    public static final ByteSink sink(File file) {
        return Streams.fileSink(file);
    }

    /**
     * The append flag reaches Streams as given.
     */
    public static final ByteSink sink(File file, boolean append) {
        return Streams.sink(file, append);
    }

    public static final BufferedSource buffer(ByteSource byteSource) {
        return Buffers.buffer(byteSource);
    }

    public static final BufferedSink buffer(ByteSink byteSink) {
        return Buffers.buffer(byteSink);
    }
}
