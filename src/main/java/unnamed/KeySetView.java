/*
 * Live set view of a HashMapStore's keys: lookups, iteration, size and removals go straight to the
 * map, so changes show in both, while adding a key always throws.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Key set view backed by a map; adding is not supported.
 */
public final class KeySetView extends AbstractCollectionBase
    implements Set, MapKeysView {

  public final HashMapStore map;

  public KeySetView(HashMapStore map) {
    this.map = map;
  }

  @Override
  public boolean add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(Collection c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public boolean contains(Object key) {
    return map.containsKey(key);
  }

  @Override
  public boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public Iterator iterator() {
    return map.keysIterator();
  }

  @Override
  public boolean remove(Object key) {
    return map.removeKey(key);
  }

  /**
   * The map's mutability check runs before the inherited bulk removal starts.
   */
  @Override
  public boolean removeAll(Collection c) {
    map.checkIsMutable();
    return super.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection c) {
    // Same up-front mutability check as removeAll, before the inherited retain logic.
    map.checkIsMutable();
    return super.retainAll(c);
  }

  /**
   * Size is read from the map each call, so it tracks later map changes.
   */
  @Override
  public int getSize() {
    return map.size();
  }
}
