package unnamed;

import java.io.File;

public class FileSizeFilter implements FileMatcher {
    public long threshold;

    public FileSizeFilter(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public boolean accept(File f) {
        // Strictly greater, so a file exactly at the threshold is rejected.
        return f.length() > this.threshold;
    }
}
