/*
 * Binary-searches the first size entries of an ascending int array for a value. It returns the
 * match index, or ~insertionPoint, which is always negative: size 0 gives -1. It also holds shared
 * empty arrays.
 */
package unnamed;

public abstract class IntSearchUtils {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    public static final int binarySearch(int[] arr, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            // The unsigned shift halves lo + hi correctly even when their sum overflows int.
            final int mid = (lo + hi) >>> 1;

            final int found = arr[mid];
            if (found < value) {
                lo = mid + 1;
            } else if (found > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }

        // Not found: return the bitwise complement of the insertion point
        return ~lo;
    }

}
