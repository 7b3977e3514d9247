/*
 * Refetches the current engine by ID, attaches its tag and mark lists, then hands it to
 * setSearchEngine.
 */
package pro.caldedex.androidapp.ui.reader

import unnamed.AppDatabaseHolder

suspend fun ReaderViewModel.loadSearchEngine() {
    // If no row matches, the function returns early and the current engine is left as it is.
    val engine =
        AppDatabaseHolder.getDatabase().searchEngineDao.getSearchEngineWithExtrasById(searchEngine.userSearchEngineID) ?: return
    engine.engine.tags = engine.tagList
    engine.engine.marks = engine.markList
    setSearchEngine(engine.engine)
}
