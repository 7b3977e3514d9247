/*
 * Looks up one search engine by id through the shared database's DAO.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine
import unnamed.AppDatabaseHolder

internal suspend fun fetchSearchEngineById(engineId: String): SearchEngine? {
    // Any null from the DAO is passed through unchanged.
    return AppDatabaseHolder.database.getSearchEngineDao().getSearchEngineById(engineId)
}
