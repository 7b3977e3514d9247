package unnamed;

/**
 * Merges the second container into the first, copying the first when it is not mutable.
 */
public final class SetConcatenator {

    public static final Object concat(Object obj, Object o2) {
        MergeableContainer a = (MergeableContainer) obj;
        MergeableContainer b = (MergeableContainer) o2;
        // When b is empty, a itself is returned unchanged.
        if (!b.isEmpty()) {
            MergeableContainer merged = a;
            // An immutable a is never modified; its copy receives b and is returned instead.
            if (!merged.isMutable()) {
                merged = a.copy();
            }
            merged.addAll(b);
            a = merged;
        }
        return a;
    }

}
