/*
 * Orders SortableItem values by comparing their ItemSortKeys.sortKeyOf keys through
 * CompareUtils.compareKeys.
 */
package unnamed

import java.util.Comparator

class NaturalOrderComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return CompareUtils.compareKeys(ItemSortKeys.sortKeyOf(o1 as SortableItem), ItemSortKeys.sortKeyOf(o2 as SortableItem))
    }
}
