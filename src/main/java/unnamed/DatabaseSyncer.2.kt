/*
 * Copies every record table from a source AppDatabase into a target AppDatabase, one table at a
 * time in a fixed order: aisearch, groups, tags, search engines, engine-tag links, marks and
 * summaries. Each table is read in pages of 2000 rows and split into two sets: rows marked
 * deleted, which are removed, and live rows, which are filtered and then inserted or replaced. The
 * order matters because engines are kept only when their group is already in the target, and
 * links, marks and summaries only when their engine is. A full sync first empties the target, and
 * only an incremental sync posts change notifications.
 */
package unnamed

import com.caldedex.data.entity.SearchEngineMarkCrossRef
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.data.SummaryUpdateEvent
import pro.caldedex.androidapp.db.AppDatabase

object DatabaseSyncer {
    /**
     * Runs on the caller's thread and returns after SyncStatus.finishSync. progress.count grows by
     * the rows actually deleted or written, while onProgress receives each page's full size with
     * skipped rows included, so a page of 2000 with 300 stale rows adds 1700 to progress.count but
     * reports 2000.
     */
    @JvmStatic
    fun sync(
        isFullSync: Boolean,
        database: AppDatabase,
        source: AppDatabase,
        onProgress: (Int) -> Unit,
        progress: SyncProgress,
    ) {
        // After these clears every target lookup below returns null, so the timestamp filters keep
        // every live row and the isExpand copies fall back to false.
        if (isFullSync) {
            database.aisearchDao().deleteAll()
            database.groupDao().deleteAll()
            database.tagDao().deleteAll()
            database.searchEngineDao().deleteAll()
            database.searchEngineTagDao().deleteAll()
            database.markDao().deleteAll()
            database.searchEngineMarkDao().deleteAll()
            database.summaryDao().deleteAll()
        }

        // pager.count is used as the page index for each table, and without reset() between tables
        // a table would start paging at the index where the previous one stopped.
        val pager = SyncProgress()
        fun reset() = resetSyncProgress(pager)

        // Sync aisearch records.
        while (true) {
            // The post-increment yields 0, 1, 2 and so on, so offsets run 0, 2000, 4000, and the
            // loop ends at the first empty page.
            val pageNo = pager.count++
            val pageSize = 2000
            val records = source.aisearchDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { SyncStatus.isDeleted(it.status) }
            val itemList = records.filter { !SyncStatus.isDeleted(it.status) }
                .filter {
                    val current = database.aisearchDao().getAisearchById(it.idStr)
                    // A live row wins only if it is absent locally or strictly newer, so a row
                    // with an equal timestamp is skipped and not counted.
                    current == null || current.updateTimeStamp < it.updateTimeStamp
                }
            progress.count += deleteList.size + itemList.size
            database.aisearchDao().delete(deleteList)
            database.aisearchDao().insertOrReplace(itemList)
            onProgress(records.size)
        }

        reset()

        // Sync group tree.
        while (true) {
            val pageNo = pager.count++
            val pageSize = 2000
            val records = source.groupDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { SyncStatus.isDeleted(it.status) }
            val itemList = records.filter { !SyncStatus.isDeleted(it.status) }
                .filter {
                    val current = database.groupDao().getGroupById(it.groupId)
                    current == null || current.updateTimeStamp < it.updateTimeStamp
                }
            progress.count += deleteList.size + itemList.size
            itemList.forEach {
                // isExpand is taken from the existing target row rather than from the source, and
                // is false for a group not yet in the target.
                it.isExpand = database.groupDao().getGroupById(it.groupId)?.isExpand ?: false
            }
            database.groupDao().delete(deleteList)
            database.groupDao().insertOrReplace(itemList)
            onProgress(records.size)
        }

        reset()

        // Sync tags.
        while (true) {
            val pageNo = pager.count++
            val pageSize = 2000
            val records = source.tagDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { SyncStatus.isDeleted(it.status) }
            val itemList = records.filter { !SyncStatus.isDeleted(it.status) }
                .filter {
                    val current = database.tagDao().getTagById(it.tagID)
                    current == null || current.updateTimeStamp < it.updateTimeStamp
                }
            progress.count += deleteList.size + itemList.size
            itemList.forEach {
                it.isExpand = database.tagDao().getTagById(it.tagID)?.isExpand ?: false
            }
            database.tagDao().delete(deleteList)
            deleteList.forEach {
                // Removing a tag also removes its engine-tag links, keyed by tag id.
                database.searchEngineTagDao().deleteByTagId(it.tagID)
            }
            database.tagDao().insertOrReplace(itemList)
            onProgress(records.size)
        }

        reset()

        // Sync search engines.
        while (true) {
            val pageNo = pager.count++
            val pageSize = 2000
            val records = source.searchEngineDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { SyncStatus.isDeleted(it.status) }
            // Engines whose group is not in the target are dropped here, which is why groups are
            // synced first.
            val itemList = records.filter { !SyncStatus.isDeleted(it.status) }
                .filter { database.groupDao().getGroupById(it.groupId) != null }
                .filter {
                    val current = database.searchEngineDao().getSearchEngineById(it.userSearchEngineID)
                    current == null || current.updateTimeStamp < it.updateTimeStamp
                }
            progress.count += deleteList.size + itemList.size
            database.searchEngineDao().delete(deleteList)
            // A deleted engine also takes its tag links, mark links, marks and summaries with it.
            deleteList.forEach {
                database.searchEngineTagDao().deleteByEngineId(it.userSearchEngineID)
                database.searchEngineMarkDao().deleteByEngineId(it.userSearchEngineID)
                database.markDao().deleteByEngineId(it.userSearchEngineID)
                database.summaryDao().deleteByEngineId(it.userSearchEngineID)
            }
            database.searchEngineDao().insertOrReplace(itemList)
            itemList.forEach {
                // An engine that AppUtils.hasNonEmptyArticleName rejects is kept but loses its
                // marks and mark links.
                if (!AppUtils.hasNonEmptyArticleName(it)) {
                    database.searchEngineMarkDao().deleteByEngineId(it.userSearchEngineID)
                    database.markDao().deleteByEngineId(it.userSearchEngineID)
                }
            }
            // Listeners are told of updated engines only during an incremental sync, so a full
            // sync posts nothing here.
            if (!isFullSync) {
                SearchEngineNotifier.notifyEnginesUpdated(itemList, true)
            }
            onProgress(records.size)
        }

        reset()

        // Sync search engine tags.
        while (true) {
            val pageNo = pager.count++
            val pageSize = 2000
            val records = source.searchEngineTagDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { SyncStatus.isDeleted(it.status) }
            // Links have no timestamp check and are kept only when both the engine and the tag
            // already exist in the target, which relies on the two earlier loops.
            val itemList = records.filter {
                !SyncStatus.isDeleted(it.status) &&
                    database.searchEngineDao().getSearchEngineById(it.userSearchEngineID) != null &&
                    database.tagDao().getTagById(it.tagID) != null
            }
            progress.count += deleteList.size + itemList.size
            database.searchEngineTagDao().delete(deleteList)
            database.searchEngineTagDao().insertOrReplace(itemList)
            onProgress(records.size)
        }

        reset()

        // Sync marks.
        while (true) {
            val pageNo = pager.count++
            val pageSize = 2000
            val records = source.markDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { SyncStatus.isDeleted(it.status) }
            val itemList = records.filter { !SyncStatus.isDeleted(it.status) }
                .filter { database.searchEngineDao().getSearchEngineById(it.engineID) != null }
            progress.count += deleteList.size + itemList.size
            database.markDao().delete(deleteList)
            // Each mark's link row is built from its engineID and markID, so link rows are removed
            // and written in step with the marks themselves.
            database.searchEngineMarkDao().delete(
                deleteList.map { SearchEngineMarkCrossRef(it.engineID, it.markID) }
            )
            database.markDao().insertOrReplace(itemList)
            database.searchEngineMarkDao().insertOrReplace(
                itemList.map { SearchEngineMarkCrossRef(it.engineID, it.markID) }
            )
            if (!isFullSync) {
                // One MarkUpdateEvent is posted per kept mark, and only on an incremental sync.
                itemList.forEach { AppEventBus.post(MarkUpdateEvent(it)) }
            }
            onProgress(records.size)
        }

        reset()

        // Sync summaries.
        while (true) {
            val pageNo = pager.count++
            val pageSize = 2000
            val records = source.summaryDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { SyncStatus.isDeleted(it.status) }
            // Summaries, like marks, have no timestamp check and survive only if their engine
            // exists in the target.
            val itemList = records.filter { !SyncStatus.isDeleted(it.status) }
                .filter { database.searchEngineDao().getSearchEngineById(it.engineId) != null }
            progress.count += deleteList.size + itemList.size
            database.summaryDao().delete(deleteList)
            database.summaryDao().insertOrReplace(itemList)
            if (!isFullSync) {
                itemList.forEach { AppEventBus.post(SummaryUpdateEvent(it)) }
            }
            onProgress(records.size)
        }

        // Runs once after all seven tables and is not reached if any DAO call throws earlier.
        SyncStatus.finishSync(database)
    }
}
