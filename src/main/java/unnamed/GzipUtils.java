/*
 * Gzip-compresses a byte array in memory and returns the compressed bytes, or null for null input.
 * An IOException is swallowed, so the caller gets whatever bytes reached the buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public abstract class GzipUtils {
    public static byte[] compress(final byte[] data) {

        OutputStream os = null;
        final ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            if (data == null) {
                return null;
            }
            if (data.length == 0) {
                // Empty input is returned as the same array, with no gzip header or trailer added.
                return data;
            }

            os = new GZIPOutputStream(output);
            os.write(data);
        } catch (final IOException ignore) {
        } finally {
            if (os != null) {
                try {
                    // Closing finishes the gzip stream and writes its trailer into output, so
                    // toByteArray below runs only after this.
                    os.close();
                } catch (final IOException ignore) {
                }
            }
        }

        return output.toByteArray();
    }
}
