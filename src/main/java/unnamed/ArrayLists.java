/*
 * Wraps a single element in a one-item list through ArrayUtils.
 */
package unnamed;

import java.util.List;

public abstract class ArrayLists {
    public static List asList(Object element) {
        return ArrayUtils.asList(new Object[]{element});
    }
}
