package unnamed;

import java.io.IOException;

/**
 * Reads long values from an InputSource, repositions by seek, and takes snapshots.
 */
public interface ValueSource {
    long readLong(InputSource source) throws IOException;

    void seek(long position);

    ValueSnapshot snapshot();

}
