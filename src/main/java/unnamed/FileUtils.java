/*
 * Instance wrapper that forwards file size, path-to-File creation and existence checks directly to
 * java.io.File methods.
 */
package unnamed;

import java.io.File;

/**
 * Class to wrap {@link File} methods.
 */
public class FileUtils {
    public long fileSize(File file) {
        return file.length();
    }

    public File createFile(String pathName) {
        return new File(pathName);
    }

    public boolean exists(File file) {
        return file.exists();
    }
}
