/*
 * Inserts a search engine through the search engine DAO of AppDatabaseHolder's database and
 * returns the DAO's Long result.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine
import unnamed.AppDatabaseHolder

suspend fun MainViewModel.SearchEngineStore(searchEngine: SearchEngine): Long = AppDatabaseHolder.database.searchEngineDao().insert(searchEngine)
