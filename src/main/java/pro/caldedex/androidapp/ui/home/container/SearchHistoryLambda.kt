/*
 * Stores one search-history entry through the shared client's DAO, calling saveHistory before
 * insertHistory.
 */
package pro.caldedex.androidapp.ui.home.container

import com.caldedex.data.entity.SearchHistory
import unnamed.ApiClient

fun saveSearchHistory(history: SearchHistory): Any? {
    val client = ApiClient.instance
    client.database.searchHistoryDao.saveHistory(history.content, history.type)
    // Only insertHistory's result is returned; saveHistory's result is discarded.
    return client.database.searchHistoryDao.insertHistory(history)
}
