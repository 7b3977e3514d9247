/*
 * Fetches one search engine by id from the database DAO in a suspending call, with a nullable
 * result.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine
import unnamed.getDatabase

class SearchEngineLoader(
    private val engineId: String,
) {
    suspend fun run(): SearchEngine? {
        return getDatabase().getSearchEngineDao().getSearchEngineById(engineId)
    }
}
