/*
 * Accepts only files longer than a fixed byte threshold; the matcher entry point ignores its other
 * arguments.
 */
package unnamed;

import java.io.File;

public class FileSizeFilter implements FileMatcher {
    public long threshold;

    public FileSizeFilter(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public boolean matches(Object ignore2, File f, Options2 options) {
        return accept(f);
    }

    public boolean accept(File f) {
        // Strict comparison, so a threshold of 100 rejects a 100-byte file.
        return f.length() > this.threshold;
    }
}
