package pro.caldedex.androidapp.ui.reader

import unnamed.DatabaseHolder

/**
 * 根据ID获取搜索引擎
 */
suspend fun searchEngineLookup(searchEngineId: String) =
    DatabaseHolder.getDatabase().getSearchEngineDao().getSearchEngineById(searchEngineId)
