package unnamed;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DexExtractor {

    public static final DexExtractor INSTANCE = new DexExtractor();

    // Only validates the "dex\n" magic and the terminating zero of the version string.
    public final boolean hasDexMagic(byte[] block) {
        return (block[0] & 0xFF) == 100 // `d` from `dex`
               && (block[1] & 0xFF) == 101 // `e` from `dex`
               && (block[2] & 0xFF) == 120 // `x` from `dex`
               && (block[3] & 0xFF) == 10
               && (block[7] & 0xFF) == 0;
    }

    /**
     * Returns null without opening the archive when the APK at sourceDir cannot be read; I/O
     * failures while reading propagate.
     */
    public final byte[] readDexFile(ApplicationInfo applicationInfo) throws IOException {
        File sourceFile = new File(applicationInfo.sourceDir);
        if (!sourceFile.canRead()) {
            return null;
        }

        return readClassesDex(sourceFile);
    }

    /**
     * Reads the first 32 bytes of the entry's uncompressed content and, if they look like a
     * DEX file header, returns bytes 12 to 32 of it.
     */
    public final byte[] readEntryHeader(ZipFile sourceFile, ZipEntry entry) throws IOException {
        InputStream input = sourceFile.getInputStream(entry);
        byte[] header;
        try {
            byte[] block = new byte[32];
            int read = input.read(block, 0, 32);
            // A read returning fewer than 32 bytes gives null, the same as a non-DEX header.
            header = read == 32 ? copyDexHeaderPart(block) : null;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // Using the "safe cleanup" variant to not mask the original exception.
                Closeables.closeFinally(input, e);
            }
        }
        // Only reached when no exception occurred; the catch path closes the stream itself before
        // rethrowing.
        Closeables.closeFinally(input, null);

        return header;
    }

    public final void xor(byte[] data, byte[] with) {
        for (int index = 0, count = data.length; index < count; ++index) {
            // with must be at least as long as data; here both are 20 bytes.
            data[index] ^= with[index];
        }
    }

    /**
     * Reads the combined dex header snippet and turns it into a string.
     *
     * Any failure or unreadability of the resource will produce null.
     */
    public final String hash(ApplicationInfo applicationInfo) {
        // Throwable is caught so any failure, including errors, yields null.
        try {
            byte[] data = readDexFile(applicationInfo);
            return data == null ? null : ByteStrings.encode(data);
        } catch (Throwable e) {
        }

        return null;
    }

    /**
     * Reads bytes 12-32 from each of the dex files in order, and XORs them to produce a
     * combined snippet of this app's dex code.
     */
    public final byte[] readClassesDex(File sourceFile) throws IOException {
        ZipFile zip = new ZipFile(sourceFile, ZipFile.OPEN_READ);
        try {
            // Check the header of the first dex file.
            byte[] current;
            {
                ZipEntry first = zip.getEntry("classes.dex");
                if (first == null) {
                    return null;
                }
                current = readEntryHeader(zip, first);
                if (current == null) {
                    return null;
                }
            }
            // Check the headers of the rest of the dex files, smashing them all into the first array.
            // As soon as there is no more a next file, or we run into a non-dex file, this
            // stops and leaves the result for the caller.
            int nextFileIndex = 2;
            while (true) {
                ZipEntry next = zip.getEntry("classes" + nextFileIndex + ".dex");
                if (next == null) {
                    break;
                }
                byte[] nextHeader = readEntryHeader(zip, next);
                if (nextHeader == null) {
                    break;
                }
                // XOR is order-independent, and two identical snippets cancel to all zeros.
                xor(current, nextHeader);
                nextFileIndex++;
            }
            return current;
        } finally {
            zip.close();
        }
    }

    /**
     * Bytes 12 to 31 are the DEX header's SHA-1 signature field, so the result is always 20 bytes.
     */
    public final byte[] copyDexHeaderPart(byte[] block) {
        return hasDexMagic(block)
               ? ByteArrays.copyOfRange(block, 12, 32)
               : null;
    }
}
