package pro.caldedex.androidapp.ui.reader

import unnamed.AppDatabaseHolder

/**
 * Runs in the caller's context; unlike loadWebInfo, no IO switch happens here.
 */
suspend fun findSearchEngine(id: String) =
    AppDatabaseHolder.getDatabase().searchEngineDao().getSearchEngineById(id)
