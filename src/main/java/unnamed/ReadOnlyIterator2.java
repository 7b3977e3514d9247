/*
 * An iterator base in which removal is not allowed.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator2 implements Iterator {
    @Override // java.util.Iterator
    public final void remove() {
        // Because remove is final, subclasses cannot enable removal.
        throw new UnsupportedOperationException();
    }
}
