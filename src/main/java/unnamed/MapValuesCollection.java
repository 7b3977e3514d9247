/*
 * Exposes a BackingMap's values as a live collection. Size, membership and clearing go straight to
 * the map, iteration returns a ManagedPool built over it, and adding is rejected.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends SizedCollection implements Collection, CollectionView {
    public final BackingMap map;

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clearing this view empties the backing map itself.
        this.map.clear();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public Iterator iterator() {
        return new ManagedPool(this.map);
    }

    public MapValuesCollection(BackingMap map) {
        this.map = map;
    }
}
