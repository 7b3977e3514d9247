/*
 * Looks up files in a directory by key: the key passes through KeyEncoder and then DigestEncoder,
 * and the result gets a ".0" or ".1" suffix.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.io.File;

public final class DualFileStore {
    public static final DualFileStore INSTANCE = new DualFileStore();

    // Entries are stored as "<encoded key>.0" and "<encoded key>.1".
    public final boolean hasBothFiles(File file, String str) {
        // An empty key returns false without touching the disk.
        if (StringsKt.isEmpty(str)) {
            return false;
        }
        String encode = DigestEncoder.INSTANCE.encode(KeyEncoder.INSTANCE.encode(str));
        // Both files must exist; if either is missing, the result is false.
        return new File(file.getAbsolutePath(), encode + ".0").exists() && new File(file.getAbsolutePath(), encode + ".1").exists();
    }

    public final File existingFile(File file, String str) {
        if (StringsKt.isEmpty(str)) {
            return null;
        }
        String encode = DigestEncoder.INSTANCE.encode(KeyEncoder.INSTANCE.encode(str));
        // Only the ".1" file is checked, and null is returned when it is absent.
        File file2 = new File(file.getAbsolutePath(), encode + ".1");
        if (file2.exists()) {
            return file2;
        }
        return null;
    }
}
