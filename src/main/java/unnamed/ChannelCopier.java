package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public abstract class ChannelCopier {
    /**
     * Copy a channel to a file.
     * 
     * @param in The channel to read from.
     * @param out The file to write to.
     * @throws IOException
     */
    public static void copy(ReadableByteChannel in, FileChannel out) throws IOException {
        try {
            // Writes from position zero regardless of out's current position.
            out.transferFrom(in, 0, Long.MAX_VALUE);
            // false forces file content only, not metadata.
            out.force(false);
        } finally {
            in.close();
            out.close();
        }
    }

}
