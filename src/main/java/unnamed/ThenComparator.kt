package unnamed

// Uses the primary comparator; on a tie, compares the items' sort keys with the secondary one.
class ThenComparator : java.util.Comparator<Any?> {

    val primary: java.util.Comparator<Any?>

    val secondary: java.util.Comparator<Any?>

    constructor(primary: java.util.Comparator<Any?>, secondary: java.util.Comparator<Any?>) : super() {
        this.primary = primary
        this.secondary = secondary
    }

    override fun compare(o: Any?, o1: Any?): Int {
        val compare = this.primary.compare(o, o1)
        if (compare == 0) {
            // The secondary sees the items' sort keys, not the items. On a tie, both must be
            // SortableItem or the cast throws.
            return this.secondary.compare(
                    ((o as SortableItem)).getSortKey(),
                    ((o1 as SortableItem)).getSortKey())
        }
        return compare
    }
}
