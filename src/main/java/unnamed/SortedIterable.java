package unnamed;

import java.util.Comparator;

/**
 * An iterable whose elements are ordered by a comparator.
 *
 * @param <T> The element type.
 */
public interface SortedIterable<T> extends Iterable<T> {
   /**
    * {@return the comparator for elements contained within this collection}
    */
   Comparator<? super T> comparator();
}
