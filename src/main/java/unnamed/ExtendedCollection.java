/*
 * Joins raw Collection and IterableMarker into one type without adding members.
 */
package unnamed;

import java.util.Collection;

public interface ExtendedCollection extends Collection, IterableMarker {
}
