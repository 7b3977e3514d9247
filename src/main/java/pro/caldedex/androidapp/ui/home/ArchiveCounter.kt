package pro.caldedex.androidapp.ui.home

import pro.caldedex.androidapp.data.ArchiveData
import unnamed.AppDatabaseHolder
import unnamed.DateUtils

/**
 * Counts the archived cards of a list scope, for the filter card's archive tip. The type is the
 * list's home type: 1/7 inbox or folder, 2 all, 3 starred, 4 today, 6 tag, 8 untagged, 14/18 a
 * keyword search. Runs a database query, so call it off the main thread.
 */
object ArchiveCounter {

    fun count(type: Int): Int = count(type, ArchiveData())

    fun count(type: Int, archiveData: ArchiveData): Int {
        val dao = AppDatabaseHolder.getDatabase().searchEngineDao()
        return when (type) {
            1, 7 -> dao.getSearchEngine(archiveData.groupId, true).size
            3 -> dao.getStarSearchEngine(true, true).size
            4 -> dao.getTodaySearchEngine(true, DateUtils.getTodayStartMillis()).size
            6 -> dao.getSearchEngineByTag(archiveData.tagId, true).size
            // A null tag list counts the same as an empty one.
            8 -> dao.getAllSearchEngine(true).count { it.tagList.isNullOrEmpty() }
            14, 18 -> dao.getSearchEngineBykey(archiveData.keyword, true).size
            else -> dao.getAllSearchEngine(true).size
        }
    }
}
