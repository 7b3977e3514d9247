/*
 * Loads one search engine with its extras by id from the shared database.
 */
package pro.caldedex.androidapp.ui.home.container

import unnamed.AppDatabaseHolder

suspend fun HomeViewModelLambda2(engineId: String): Any? {
    return AppDatabaseHolder.database.searchEngineDao().getSearchEngineWithExtrasById(engineId)
}
