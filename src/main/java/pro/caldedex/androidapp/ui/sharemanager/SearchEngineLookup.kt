/*
 * Reads one search engine by id from the database DAO, on the caller's thread.
 */
package pro.caldedex.androidapp.ui.sharemanager

import com.caldedex.data.entity.SearchEngine
import unnamed.Database

fun getSearchEngine(searchEngineId: String): SearchEngine = Database.instance().dao()
    .getSearchEngineById(searchEngineId)
