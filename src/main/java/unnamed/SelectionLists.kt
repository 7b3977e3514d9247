package unnamed

/**
 * Small list builders: fixed lists of the given items, and a growable list that is handed out
 * read-only once filled.
 */
object SelectionLists {

    @JvmStatic
    fun <T> select(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun <T> of(vararg items: T): List<T> = select(*items)

    @JvmStatic
    fun <T> createList(): MutableList<T> = ArrayList()

    @JvmStatic
    fun <T> finish(list: MutableList<T>): List<T> = list.toList()
}
