/*
 * Selects the fifth sort value from an item's metadata as a Comparable key, which may be null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SortKey5 : Lambda<Comparable<*>?>(1), kotlin.jvm.functions.Function1<SortableItem, Comparable<*>?> {

    override fun invoke(item: SortableItem): Comparable<*>? {
        return item.getMetadata().getFifthSortValue();
    }

    companion object {
        /**
         * The class holds no fields, so this one instance can be shared.
         */
        @JvmField
        val INSTANCE = SortKey5()
    }
}
