/*
 * Pairs a name with a way to open an input stream, which may fail with FileNotFoundException.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface StreamSource {
    InputStream openInputStream() throws FileNotFoundException;
    String getName();
}
