/*
 * Fetches one search engine record by id through the shared database holder's search engine DAO.
 */
package pro.caldedex.androidapp.ui.reader

import unnamed.AppDatabaseHolder

suspend fun getSearchEngine(engineId: String) =
    AppDatabaseHolder.getInstance().searchEngineDao().getSearchEngineById(engineId)
