/*
 * Exposes a backing map's values as a collection view, with size and membership checks delegated
 * to the map.
 */
package unnamed;

import java.util.Iterator;

public final class MapValues extends BaseCollection implements ExtendedCollection {

    public final BackingMap map;

    @Override
    public boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public int getSize() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        // Each call builds a fresh iterator from the map's current node.
        return new EightSlotPool(this.map.getNode());
    }

    public MapValues(BackingMap map) {
        this.map = map;
    }
}
