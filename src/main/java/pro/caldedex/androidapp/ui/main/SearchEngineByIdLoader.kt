/*
 * Looks up one search engine by its id through the search engine DAO of the database held by
 * AppDatabaseHolder.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine
import unnamed.AppDatabaseHolder

suspend fun MainViewModel.SearchEngineByIdLoader(engineId: String): SearchEngine? = AppDatabaseHolder.database.searchEngineDao().getSearchEngineById(engineId)
