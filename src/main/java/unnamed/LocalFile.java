/*
 * A BaseFile built directly from a java.io.File, adding nothing of its own.
 */
package unnamed;

import java.io.File;

public class LocalFile  extends BaseFile {
    public LocalFile(File f) {
        super(f);
    }
}
