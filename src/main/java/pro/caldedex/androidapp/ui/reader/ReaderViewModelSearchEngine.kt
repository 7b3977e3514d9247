/*
 * Both functions fetch a search engine by id through the database holder's search engine DAO,
 * making the identical call.
 */
package pro.caldedex.androidapp.ui.reader

import unnamed.AppDatabaseHolder

suspend fun findSearchEngine(id: String) =
    AppDatabaseHolder.getDatabase().searchEngineDao().getSearchEngineById(id)

suspend fun getSearchEngine(engineId: String) =
    AppDatabaseHolder.getDatabase().searchEngineDao().getSearchEngineById(engineId)
