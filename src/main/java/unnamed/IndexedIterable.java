/*
 * Iterates Connection entries after index start, bounded by the layout offset, and checks the
 * modification count before each iterator is made.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class IndexedIterable implements GroupNode, Iterable, CollectionMarker {
    public final Connection items;
    public final int start;
    public final int step;

    public IndexedIterable(Connection items, int start, int step) {
        super();
        this.items = items;
        this.start = start;
        this.step = step;
    }

    private final void checkForModification() {
        final Connection items = this.items;
        final int modCount = items.getModCount();
        final int step = this.step;
        // Throws when the connection's modification count differs from the stored step value.
        if (modCount != step)
            throw new ConcurrentModificationException();
    }

    @Override
    public Iterator iterator() {
        this.checkForModification();
        final Connection items = this.items;
        final int start = this.start;
        // Example: start 4 with offset 3 gives bounds 5 and 7.
        return new RangeIterator(items, start + 1, start + Offsets.getOffset(items.getLayout(), this.start));
    }
}
