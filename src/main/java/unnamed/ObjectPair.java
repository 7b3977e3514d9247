/*
 * Holds two values immutably, using Sentinel.ABSENT to mark a side as unset, which the has methods
 * test for.
 */
package unnamed;

/**
 * Immutable pair of values; a side holding {@link Sentinel#ABSENT} counts as unset.
 */
public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Both sides start unset, so hasFirst and hasSecond both return false.
     */
    public ObjectPair() {
        this(
            Sentinel.ABSENT,
            Sentinel.ABSENT
        );
    }

    /**
     * Only the first side is set; the second stays unset.
     */
    public ObjectPair(Object first) {
        this(
                first,
                Sentinel.ABSENT
        );
    }

    /**
     * Returns a new pair and leaves this one unchanged.
     */
    public final ObjectPair withFirst(Object first) {
        return new ObjectPair(first, second);
    }

    public final ObjectPair withSecond(Object second) {
        return new ObjectPair(first, second);
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    /**
     * Compares by identity, so a null side counts as set.
     */
    public final boolean hasFirst() {
        return first != Sentinel.ABSENT;
    }

    public final boolean hasSecond() {
        return second != Sentinel.ABSENT;
    }
}
