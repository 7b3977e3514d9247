package pro.caldedex.androidapp.ui.main

import com.caldedex.data.entity.SearchEngine
import unnamed.AppDatabaseHolder

// Returns whatever the DAO reports for the stored engine.
internal suspend fun saveSearchEngine(engine: SearchEngine) =
    AppDatabaseHolder.database.getSearchEngineDao().save(engine)
