/*
 * Wraps a boolean as a Value that can be ordered against other Value kinds. compareTo first
 * compares sort keys, this class's key coming from Value.sortKeyOf((byte) -32), and compares the
 * booleans only when the keys match.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanSortKey extends Value {
    public BooleanSortKey(final boolean pinned) {
        this.pinned = pinned;
    }

    // Values of another kind are ordered by sort key; booleans order false before true.
    @Override
    public final int compareTo(Object other) {
        Value otherValue = (Value) other;
        int otherSortKey = otherValue.getSortKey();
        // When the keys differ, their difference alone decides the order and the cast below is
        // never reached.
        if (Value.sortKeyOf((byte) -32) != otherSortKey) {
            int otherSortKeyAgain = otherValue.getSortKey();
            return Value.sortKeyOf((byte) -32) - otherSortKeyAgain;
        } else {
            BooleanSortKey otherKey = (BooleanSortKey) otherValue;
            // A false receiver against a true argument gives 20 - 21 = -1, and equal booleans give
            // 0.
            return (this.pinned ? 21 : 20) - (otherKey.pinned ? 21 : 20);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && BooleanSortKey.class == other.getClass()) {
            return this.pinned == ((BooleanSortKey) other).pinned;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the class sort key with the boolean, so instances that are equal also share a
        // hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Value.sortKeyOf((byte) -32)), Boolean.valueOf(this.pinned)});
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.pinned);
    }

    @Override
    public final int getSortKey() {
        return Value.sortKeyOf((byte) -32);
    }

    public final boolean pinned;
}
