/*
 * Holds a shared static integer that is set to zero when the class initializes.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryDefaults {
    public static int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // References libcore.io.Memory
        Class<Memory> memoryClass = Memory.class;
    }
}
