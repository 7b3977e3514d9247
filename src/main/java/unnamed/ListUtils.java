/*
 * Builds read-only lists from varargs, picking an empty, singleton or unmodifiable array-backed
 * list according to the element count.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListUtils {
    public static List listOf(Object... elements) {
        int size = elements.length;
        if (size == 0) {
            return Collections.emptyList();
        }
        if (size != 1) {
            // Arrays.asList shares the caller's array, so later writes to that array still show
            // through this unmodifiable view.
            return Collections.unmodifiableList(Arrays.asList(elements));
        }
        return Collections.singletonList(elements[0]);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
