package unnamed;

import java.util.Comparator;
import java.util.Objects;
import java.util.SortedSet;

public abstract class OrderingChecks {
	/**
	 * Tells whether the iterable is sorted by the given comparator.
	 * A sorted set without a comparator counts as naturally ordered.
	 */
	public static boolean hasSameOrdering(Comparator comparator, Iterable iterable) {
		Objects.requireNonNull(comparator);
		Objects.requireNonNull(iterable);
		Comparator comparator1;
		if (iterable instanceof SortedSet) {
			comparator1 = ((SortedSet) iterable).comparator();
			if (comparator1 == null) {
				comparator1 = NaturalComparator.INSTANCE;
			}
		} else {
			// Any other iterable carries no known ordering, so it never matches.
			if (!(iterable instanceof OrderedIterable)) {
				return false;
			}
			comparator1 = ((OrderedIterable) iterable).comparator();
		}
		// Only comparator equality decides; an equivalent but unequal comparator yields false.
		return comparator.equals(comparator1);
	}
}
