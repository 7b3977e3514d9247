/*
 * Counts the matching items, then queries them page by page with the same filters and joins the
 * pages into one list.
 */
package pro.caldedex.androidapp.ui.home.container

import unnamed.AppHolder
import kotlin.math.ceil
import kotlin.math.max

/**
 * 按每页 5000 条分页查询，并将各页结果合并为一个列表。
 */
suspend fun loadSearchEnginePages(
    searchWord: String?,
    isSearchEnabled: Boolean?,
    isincurrentAccount: Boolean?,
    inCard: Long?,
    installed: Boolean?,
    nextPage: String?,
    cards: List<*>?,
    isSubscription: Boolean?
): List<*> {
    val tempPage = 5000
    val ds = AppHolder
        .instance.getDatabase()
        .itemDao()
        .count(searchWord, isSearchEnabled, isincurrentAccount, inCard, installed)
    // The page count rounds up and is at least 1. For example, 12000 items gives ceil(2.4) = 3
    // pages, and 0 items still gives one query.
    val rd = max(
        ceil(
            ds / tempPage.toFloat()
        )
            .toInt(), 1
    )
    // Holds each page's starting offset: 0, 5000, 10000, and so on.
    val re = IntArray(rd)
    var startIndex = 0
    for (i in re.indices) {
        re[i] = startIndex
        startIndex += tempPage
    }
    // 分页结果存入List中:
    val pageList = ArrayList<List<*>>(rd)
    for (i in re.indices) {
        val item = re[i]
        // The boolean tells the query whether a card list was given, and a null list is passed as
        // an empty one.
        pageList.add(
            AppHolder.instance.getDatabase().itemDao().queryPage(
            searchWord,
            isSearchEnabled,
            isincurrentAccount,
            inCard,
            installed,
            nextPage,
            cards !== null,
            cards ?: emptyList<Any?>(),
            isSubscription,
            tempPage,
            item
        )
        )
    }
    // 多list转换为1list:
    return pageList
        .reduce { acc, new -> acc + new }
}
