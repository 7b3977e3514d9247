/*
 * Reads the buffer size once from system property rx2.buffer-size, defaulting to 128; values below
 * 1 become 1.
 */
package unnamed;

public abstract class BufferSizeConfig {

    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public static int getBufferSize() {
        return BUFFER_SIZE;
    }

}
