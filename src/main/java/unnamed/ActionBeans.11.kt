/*
 * Dispatches a category number to one list builder, passing on only the flags that builder takes.
 */
package unnamed

class ActionBeans {

    // Picks the list for the given category; categories 4 to 6 share one list.
    fun listFor(
        category: Int,
        grouped: Boolean,
        compact: Boolean,
        sorted: Boolean,
        withDesc: Boolean,
        favoritesOnly: Boolean,
        limited: Boolean,
    ): List<*> = when (category) {
        // Only category 0 reads grouped; withDesc reaches only the search builders.
        0 -> if (grouped) searchBeansGrouped(withDesc, compact, sorted, limited)
             else searchBeansFlat(withDesc, compact, sorted, limited)
        1 -> economyBeans(favoritesOnly, compact, sorted, limited)
        2 -> messagingBeans(compact, sorted, limited)
        3 -> categoryThreeBeans(favoritesOnly, compact, sorted, limited)
        4, 5, 6 -> sharedCategoryBeans(compact, sorted, limited)
        else -> systemBeans(false, compact, sorted, limited)
    }
}
