/*
 * Singleton comparator that orders Comparable values largest first; reversing it returns the
 * natural-order singleton.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering extends AbstractOrdering implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public int compare(Object left, Object right) {
        Comparable comparable = (Comparable) left;
        Comparable comparable2 = (Comparable) right;
        // A null left argument throws even when right is also null, because this check runs before
        // the identity shortcut.
        Objects.requireNonNull(comparable);
        if (comparable == comparable2) {
            return 0;
        }
        // Operands are swapped, so compare(1, 2) returns 2.compareTo(1), which is positive and
        // sorts 2 first.
        return comparable2.compareTo(comparable);
    }

    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }

    @Override
    public AbstractOrdering reverse() {
        return NaturalOrder.INSTANCE;
    }
}
