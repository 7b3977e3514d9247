/*
 * Saves a search engine entity through the shared database's DAO, suspending until the save
 * returns.
 */
package pro.caldedex.androidapp.ui.home.container

import com.caldedex.data.entity.SearchEngine
import unnamed.AppDatabaseHolder

suspend fun HomeViewModelLambda1Save(engine: SearchEngine) {
    AppDatabaseHolder.database.searchEngineDao().save(engine)
}
