/*
 * Narrows a long to an int after checking it.
 */
package unnamed;

import com.google.common.base.Preconditions;

public abstract class LongToIntChecked {
    public static int toIntChecked(long value) {
        // Passes only when value >> 32 is zero; other values throw IllegalArgumentException.
        Preconditions.checkArgument(((value >> 32) > 0 ? 1 : ((value >> 32) == 0 ? 0 : -1)) == 0, "out of range: %s", value);
        return (int) value;
    }
}
