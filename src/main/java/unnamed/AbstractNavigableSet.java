/*
 * Base for navigable sets ordered by a fixed comparator. Range methods check their bounds and then
 * pass them to abstract Impl hooks. The poll methods always throw UnsupportedOperationException.
 * The descending view is built on first request and cached.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.SortedSet;

public abstract class AbstractNavigableSet extends BaseModule implements NavigableSet, OrderedIterable {
  public final transient Comparator comparator;
  public transient AbstractNavigableSet descending;

  public AbstractNavigableSet(Comparator comparator) {
    this.comparator = comparator;
  }

  /**
   * Returns the shared EMPTY instance for the natural-order comparator; any other comparator gets
   * a fresh empty set over RegularList.EMPTY.
   */
  public static EmptySortedSet emptySet(Comparator comparator) {
    return NaturalOrder.INSTANCE.equals(comparator)
        ? EmptySortedSet.EMPTY
        : new EmptySortedSet(RegularList.EMPTY, comparator);
  }

  public final Comparator comparator() {
    return comparator;
  }

  public abstract Object first();

  public abstract Object last();

  public final Object pollFirst() {
    throw new UnsupportedOperationException();
  }

  public final Object pollLast() {
    throw new UnsupportedOperationException();
  }

  public final AbstractNavigableSet subSet(
      Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
    // getClass throws NullPointerException on a null bound before the comparator is called.
    fromElement.getClass();
    toElement.getClass();
    // Reversed bounds, such as from 7 and to 3 under natural order, fail with
    // IllegalArgumentException.
    Preconditions.checkArgument(comparator.compare(fromElement, toElement) <= 0);
    return subSetImpl(fromElement, fromInclusive, toElement, toInclusive);
  }
  public abstract AbstractNavigableSet subSetImpl(
      Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive);
  /**
   * The short forms keep the java.util defaults: subSet and headSet exclude the upper bound, and
   * tailSet includes the lower bound.
   */
  public final SortedSet subSet(Object fromElement, Object toElement) {
    return subSet(fromElement, true, toElement, false);
  }
  public final AbstractNavigableSet headSet(Object toElement, boolean inclusive) {
    toElement.getClass();
    return headSetImpl(toElement, inclusive);
  }
  public final SortedSet headSet(Object toElement) {
    return headSet(toElement, false);
  }
  public abstract AbstractNavigableSet headSetImpl(Object toElement, boolean inclusive);
  public final AbstractNavigableSet tailSet(Object fromElement, boolean inclusive) {
    fromElement.getClass();
    return tailSetImpl(fromElement, inclusive);
  }
  public abstract AbstractNavigableSet tailSetImpl(Object fromElement, boolean inclusive);
  public final SortedSet tailSet(Object fromElement) {
    return tailSet(fromElement, true);
  }
  public final AbstractNavigableSet descendingSet() {
    AbstractNavigableSet result = descending;
    if (result == null) {
      result = createDescendingSet();
      this.descending = result;
      // Because of this back-link, calling descendingSet on the result returns this set rather
      // than building a new one.
      result.descending = this;
    }
    return result;
  }
  public abstract AbstractNavigableSet createDescendingSet();

}
