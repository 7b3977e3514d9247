package unnamed

object SortKeyFunction : LambdaBase(1), UnaryCallback {
    override operator fun invoke(o: Any?): Any? {
        // Unchecked cast; a non-SortableItem argument throws ClassCastException.
        return keyOf(o as SortableItem)
    }

    fun keyOf(item: SortableItem): Comparable<*> {
        return item.sortKeyHolder().sortKey()
    }
}
