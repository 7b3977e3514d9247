/*
 * Presents a BackingMap's entries as a set view. Lookups, removal, clearing, size and iteration
 * all go straight to the same map, so changes appear on both sides, while adding an entry is
 * refused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractEntrySet {
    public final BackingMap backingMap;

    public EntrySetView(BackingMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public boolean add(Object entry) {
        return addEntry((Map.Entry) entry);
    }

    // Entries cannot be added through this view.
    public boolean addEntry(Map.Entry entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean containsEntry(Map.Entry entry) {
        Object obj = this.backingMap.get(entry.getKey());
        // A null lookup can mean either an absent key or a null value, so that case matches only
        // when the entry's value is null and the key exists.
        return obj != null ? Intrinsics.areEqual(obj, entry.getValue()) : entry.getValue() == null && this.backingMap.containsKey(entry.getKey());
    }

    @Override
    public Iterator iterator() {
        // Each iterator is a new Source over the live map.
        return new Source(this.backingMap);
    }

    @Override
    public boolean removeEntry(Map.Entry entry) {
        return this.backingMap.remove(entry.getKey(), entry.getValue());
    }

    @Override
    public int getSize() {
        return this.backingMap.size();
    }
}
