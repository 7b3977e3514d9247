/*
 * Adapts a plain Comparator into the ordering type by forwarding compare, equals, hashCode and
 * toString to it, so two wrappers around equal comparators count as equal and hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends AbstractOrdering implements Serializable {

    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        // null check
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.comparator.compare(left, right);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;

        if (obj instanceof ComparatorWrapper) {
            ComparatorWrapper that = (ComparatorWrapper) obj;
            return this.comparator.equals(that.comparator);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
