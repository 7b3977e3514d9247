package unnamed;

import java.util.Arrays;
import java.util.Map;

public abstract class CollectionUtils3 {
    // Returns an array of newSize nulls with the same component type as reference.
    public static Object[] copyOf(Object[] reference, int newSize) {
        return Arrays.copyOf(reference.length != 0 ? Arrays.copyOf(reference, 0) : reference, newSize);
    }

    public static Object[] copyOfRange(Object[] original, int from, int to, Object[] reference) {
        // Only reference's runtime class is used; a to beyond original's length pads with nulls,
        // and from above to throws.
        reference = Arrays.copyOfRange(original, from, to, reference.getClass());

        return reference;
    }

    public static Map newMap(int capacity) {
        return MapFactory.create(capacity);
    }
}
