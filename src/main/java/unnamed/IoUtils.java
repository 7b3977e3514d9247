/*
 * Closes a resource while silently dropping any IOException it throws.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        // Null resources are skipped.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
