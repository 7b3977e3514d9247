package pro.caldedex.androidapp.ui.home

import pro.caldedex.androidapp.data.ArchiveData
import unnamed.AppDatabaseHolder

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
            1, 7 -> dao.countSearchEngineByCondition(archiveData.groupId, null, false, null, true)
            3 -> dao.countSearchEngineByCondition(null, true, false, null, true)
            6 -> dao.countSearchEngineByCondition(null, null, false, archiveData.tagId.toLongOrNull(), true)
            8 -> dao.getNoTagSearchEngineCount(true)
            14, 18 -> dao.getSearchEngineBykey(archiveData.keyword, false, true).size
            else -> dao.countArchivedSearchEngine(true)
        }
    }
}
