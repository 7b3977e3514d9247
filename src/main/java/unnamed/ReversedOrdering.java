/*
 * Wraps another AbstractOrdering and inverts it by swapping the arguments it passes on, while
 * equality, hash and text all derive from the wrapped ordering.
 */
package unnamed;

import java.io.Serializable;

/* Ordering that compares in the opposite order of the wrapped one. */
public final class ReversedOrdering extends AbstractOrdering implements Serializable {
    public final AbstractOrdering original;

    public ReversedOrdering(AbstractOrdering abstractOrdering) {
        this.original = abstractOrdering;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Passing the arguments swapped makes a pair that the wrapped ordering puts first come
        // last.
        return this.original.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReversedOrdering) {
            return this.original.equals(((ReversedOrdering) obj).original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating keeps the hash consistent with equals, because equal wrappers hold equal
        // orderings.
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return this.original.toString().concat(".reverse()");
    }

    @Override
    public final AbstractOrdering reverse() {
        // Reversing twice hands back the wrapped instance instead of building a double wrapper.
        return this.original;
    }
}
