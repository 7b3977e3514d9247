package pro.caldedex.androidapp.ui.reader

import unnamed.DatabaseHolder

suspend fun ReaderViewModel.loadSearchEngine() {
    // With no matching engine, current state stays unchanged.
    val engine =
        DatabaseHolder.getDatabase().searchEngineDao.getSearchEngineWithExtrasById(searchEngine.userSearchEngineID) ?: return
    // Attach tags and marks before publishing the engine.
    engine.engine.tags = engine.tagList
    engine.engine.marks = engine.markList
    setSearchEngine(engine.engine)
}
