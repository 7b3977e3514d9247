/*
 * FileStore that discards every write and returns null for any key's file.
 */
package unnamed;

import java.io.File;

public class NoOpFileHandler implements FileStore {
    @Override
    public void write(final CacheKey key, final FileStore.Writer file) {}

    @Override
    public File getFile(final CacheKey key) {
        return null;
    }
}
