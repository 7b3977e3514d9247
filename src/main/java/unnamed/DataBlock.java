/*
 * Bundles a marker, a count, a byte payload and an enabled flag in final public fields.
 */
package unnamed;

public class DataBlock {
    public final Marker marker;
    public final int count;
    public final byte[] payload;
    public final boolean enabled;

    public DataBlock(
        Marker marker,
        int count,
        byte[] payload,
        boolean enabled
    ) {
        this.marker = marker;
        this.count = count;
        // Stores the caller's array itself, not a copy.
        this.payload = payload;
        this.enabled = enabled;
    }
}
