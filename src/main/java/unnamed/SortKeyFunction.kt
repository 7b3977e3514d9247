/*
 * Maps a SortableItem to the sort key held by its sortKeyHolder, after casting the argument.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object SortKeyFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(o: Any?): Any? {
        return keyOf(o as SortableItem)
    }

    fun keyOf(item: SortableItem): Comparable<*> {
        return item.sortKeyHolder().sortKey()
    }
}
