package unnamed

import java.util.Comparator

// Falls back to the items' tiebreak values when the wrapped comparator reports equality.
class FallbackComparator(private val comparator: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val result = comparator.compare(o1, o2)
        // A nonzero result returns here, so the tiebreak casts below run only on ties.
        if (result != 0) return result
        return CompareUtils.compareKeys((o1 as SortableItem).tiebreak(), (o2 as SortableItem).tiebreak())
    }
}
