/*
 * Stores a search keyword once, inserting a row on first use and otherwise only refreshing its
 * time, so repeated searches never duplicate entries.
 */
package pro.caldedex.androidapp.ui.search

import com.caldedex.data.entity.SearchHistory
import kotlinx.coroutines.withContext
import unnamed.AppDatabaseHolder
import kotlinx.coroutines.Dispatchers

/**
 * 保存搜索历史记录
 */
suspend fun saveSearchHistory(content: String, type: Int) {
    // The database work runs on the IO dispatcher, off the caller's thread.
    withContext(Dispatchers.IO) {
        val dao = AppDatabaseHolder.getDatabase().searchHistoryDao()
        var history = dao.findByKeyword(content)
        if (history == null) {
            history = SearchHistory()
            history.setContent(content)
            history.setType(type)
            history.setCreateTime(System.currentTimeMillis())
            dao.insert(history)
        } else {
            // An existing entry keeps its original type even if a different one is passed.
            history.setCreateTime(System.currentTimeMillis())
            dao.update(history)
        }
    }
}
