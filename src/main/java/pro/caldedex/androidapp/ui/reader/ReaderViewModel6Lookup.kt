package pro.caldedex.androidapp.ui.reader

import unnamed.AppDatabaseHolder

/**
 * 根据ID获取搜索引擎
 */
suspend fun searchEngineLookup(searchEngineId: String) =
    AppDatabaseHolder.getDatabase().getSearchEngineDao().getSearchEngineById(searchEngineId)
