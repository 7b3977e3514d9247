/*
 * Holds one shared lock object, created at class initialization, and a reference to Kotlin's
 * Metadata class.
 */
package unnamed;

import kotlin.Metadata;

public abstract class MetadataHolder {
    public static final Class<?> metadataClass = Metadata.class;

    public static final Object getLock() {
        return lock;
    }

    public static final Object lock;

    static {
        lock = new Object();
    }
}
