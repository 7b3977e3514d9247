/*
 * Pulls server changes page by page into the database from DatabaseProvider, then copies them into
 * dbCaldedex table by table. The suspend sync fetches each page from SyncRepository and writes it
 * with runSync and writeData. It then calls syncDatabases, which runs the blocking sync inside one
 * transaction on the target. That copy handles groups before engines, engines and tags before
 * their links, and engines before marks and summaries, because each later table drops rows whose
 * parent is not yet in the target. The isSyncing flag is shared across callers and is set only
 * under the object's lock. Applying pages fills the first 80% of progress and the copy fills the
 * last 20%.
 */
package unnamed

import android.database.sqlite.SQLiteException
import com.caldedex.data.entity.SearchEngineMarkCrossRef
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.SummaryUpdateEvent
import pro.caldedex.androidapp.data.SyncData
import pro.caldedex.androidapp.db.AppDatabase
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.TimeUtil
import pro.caldedex.androidapp.helper.SyncResult
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.db.dbCaldedex
import kotlinx.coroutines.delay
import kotlin.math.max

object DatabaseSyncer {
    @JvmField
    val batchSize = 8

    /**
     * Set to true only inside the synchronized block of the suspend sync, and set back to false on
     * its failure return and at its end. It is Volatile so the polling loop of a waiting full sync
     * sees another thread clear it.
     */
    @JvmField
    @Volatile
    var isSyncing = false

    /**
     * For a failed fetch whose code is in this list, the suspend sync drops refSyncId, so the
     * returned result carries no sync id to resume from.
     */
    @JvmField
    val errorCodes = arrayOf(AppConstants.ERROR_SYNC_ID, AppConstants.ERROR_SYNC_TIME, AppConstants.ERROR_SYNC_DATA, AppConstants.ERROR_SYNC_IMPORTING)

    @JvmStatic
    fun writeData(data: SyncData, database: AppDatabase) {
        data.savedSearch?.records?.let { database.aisearchDao().insert(it) }
        data.group?.records?.let { database.groupDao().insert(it) }
        data.tag?.records?.let { database.tagDao().insert(it) }
        data.card?.records?.let { database.searchEngineDao().insert(it) }
        data.cardTag?.records?.forEach { database.searchEngineTagCrossRefDao().insert(it) }
        data.mark?.records?.let { database.markDao().insert(it) }
        data.summary?.records?.let { records ->
            // Only summaries that carry both a summary id and an engine id are stored
            database.summaryDao().insertAll(records.filter {
                !it.summaryId.isNullOrBlank() && !it.engineId.isNullOrBlank()
            })
        }
    }

    @JvmStatic
    fun resetState(progressRef: ProgressRef): Unit {
        progressRef.progress = 0
        return Unit
    }

    /**
     * Copies every table from source into database, one 2000-row page at a time, until a page
     * comes back empty. Rows whose status marks them deleted are removed from the target. Other
     * rows pass per-table filters: a timestamp check for aisearch, groups, tags and engines, and
     * parent-exists checks for engines, links, marks and summaries. progress gets the number of
     * rows applied, and onProgress gets the size of each page read.
     */
    @JvmStatic
    fun sync(
        isFullSync: Boolean,
        database: AppDatabase,
        source: AppDatabase,
        onProgress: (Int) -> Unit,
        progress: ProgressRef,
    ) {
        // Emptying the target first means the timestamp filters below find no current row, so
        // every non-deleted row passes them and only the parent checks can still drop rows.
        if (isFullSync) {
            database.aisearchDao().removeAll()
            database.groupDao().removeAll()
            database.tagDao().removeAll()
            database.searchEngineDao().removeAll()
            database.searchEngineTagCrossRefDao().removeAll()
            database.markDao().removeAll()
            database.searchEngineMarkCrossRefDao().removeAll()
            database.summaryDao().deleteAll()
        }

        // Paging uses its own counter so that progress.progress only tallies rows actually applied.
        val pager = ProgressRef()
        fun reset() = resetState(pager)

        // Sync aisearch records.
        while (true) {
            // Post-increment yields 0, 1, 2 and so on. On the third pass, pageNo is 2 and the
            // offset is 4000.
            val pageNo = pager.progress++
            val pageSize = 2000
            val records = source.aisearchDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            // Deleted rows are removed whatever their timestamps. A live row is kept only if the
            // target lacks it or holds an older one, so an incoming timestamp of 100 against a
            // current 100 is skipped.
            val deleteList = records.filter { TagUtils.isDeleted(it.status) }
            val itemList = records.filter { !TagUtils.isDeleted(it.status) }
                .filter {
                    val current = database.aisearchDao().getAisearchById(it.idStr)
                    current == null || current.updateTimeStamp < it.updateTimeStamp
                }
            // For a page of 2000 rows where 5 live rows are not newer, this adds 1995.
            progress.progress += deleteList.size + itemList.size
            database.aisearchDao().delete(deleteList)
            database.aisearchDao().insert(itemList)
            // Reports the whole page, skipped rows included, unlike progress.progress.
            onProgress(records.size)
        }

        // Without this reset, the next table would start at the page number this loop ended on and
        // skip its early pages.
        reset()

        // Sync group tree.
        while (true) {
            val pageNo = pager.progress++
            val pageSize = 2000
            val records = source.groupDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { TagUtils.isDeleted(it.status) }
            val itemList = records.filter { !TagUtils.isDeleted(it.status) }
                .filter {
                    val current = database.groupDao().getGroupById(it.groupId)
                    current == null || current.updateTimeStamp < it.updateTimeStamp
                }
            progress.progress += deleteList.size + itemList.size
            itemList.forEach {
                // The lookup runs before the insert, so an existing group keeps its local expanded
                // state, and a group new to the target starts collapsed.
                it.isExpand = database.groupDao().getGroupById(it.groupId)?.isExpand ?: false
            }
            database.groupDao().delete(deleteList)
            database.groupDao().insert(itemList)
            onProgress(records.size)
        }

        reset()

        // Sync tags.
        while (true) {
            val pageNo = pager.progress++
            val pageSize = 2000
            val records = source.tagDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { TagUtils.isDeleted(it.status) }
            val itemList = records.filter { !TagUtils.isDeleted(it.status) }
                .filter {
                    val current = database.tagDao().getTagById(it.tagID)
                    current == null || current.updateTimeStamp < it.updateTimeStamp
                }
            progress.progress += deleteList.size + itemList.size
            itemList.forEach {
                it.isExpand = database.tagDao().getTagById(it.tagID)?.isExpand ?: false
            }
            database.tagDao().delete(deleteList)
            // A deleted tag also loses every engine-tag link that points to it.
            deleteList.forEach {
                database.searchEngineTagCrossRefDao().deleteByTagId(it.tagID)
            }
            database.tagDao().insert(itemList)
            onProgress(records.size)
        }

        reset()

        // Sync search engines.
        while (true) {
            val pageNo = pager.progress++
            val pageSize = 2000
            val records = source.searchEngineDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { TagUtils.isDeleted(it.status) }
            // An engine is kept only if its group is already in the target; groups were copied by
            // the previous loop.
            val itemList = records.filter { !TagUtils.isDeleted(it.status) }
                .filter { database.groupDao().getGroupById(it.groupId) != null }
                .filter {
                    val current = database.searchEngineDao().getSearchEngineById(it.userSearchEngineID)
                    current == null || current.updateTimeStamp < it.updateTimeStamp
                }
            progress.progress += deleteList.size + itemList.size
            database.searchEngineDao().delete(deleteList)
            // Removing an engine also removes, by its id, its tag links, its mark links, its marks
            // and its summaries.
            deleteList.forEach {
                database.searchEngineTagCrossRefDao().deleteById(it.userSearchEngineID)
                database.searchEngineMarkCrossRefDao().deleteById(it.userSearchEngineID)
                database.markDao().deleteById(it.userSearchEngineID)
                database.summaryDao().deleteByEngineId(it.userSearchEngineID)
            }
            database.searchEngineDao().insert(itemList)
            // After the insert, an engine without a non-empty article name loses its marks and
            // mark links.
            itemList.forEach {
                if (!it.hasNonEmptyArticleName()) {
                    database.searchEngineMarkCrossRefDao().deleteById(it.userSearchEngineID)
                    database.markDao().deleteById(it.userSearchEngineID)
                }
            }
            // Engine-update notices go out only on incremental syncs; a full sync posts none.
            if (!isFullSync) {
                SearchEngineNotifier.notifyEnginesUpdated(itemList, true)
            }
            onProgress(records.size)
        }

        reset()

        // Sync search engine tags.
        while (true) {
            val pageNo = pager.progress++
            val pageSize = 2000
            val records = source.searchEngineTagCrossRefDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { TagUtils.isDeleted(it.status) }
            // A link is kept only when both its engine and its tag already exist in the target.
            // Links have no timestamp check.
            val itemList = records.filter {
                !TagUtils.isDeleted(it.status) &&
                    database.searchEngineDao().getSearchEngineById(it.userSearchEngineID) != null &&
                    database.tagDao().getTagById(it.tagID) != null
            }
            progress.progress += deleteList.size + itemList.size
            database.searchEngineTagCrossRefDao().delete(deleteList)
            database.searchEngineTagCrossRefDao().insert(itemList)
            onProgress(records.size)
        }

        reset()

        // Sync marks.
        while (true) {
            val pageNo = pager.progress++
            val pageSize = 2000
            val records = source.markDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { TagUtils.isDeleted(it.status) }
            // Marks have no timestamp check: every live mark whose engine exists is inserted
            // again. Its engine-mark link is built from the engine and mark ids and deleted or
            // inserted alongside it.
            val itemList = records.filter { !TagUtils.isDeleted(it.status) }
                .filter { database.searchEngineDao().getSearchEngineById(it.engineID) != null }
            progress.progress += deleteList.size + itemList.size
            database.markDao().delete(deleteList)
            database.searchEngineMarkCrossRefDao().delete(
                deleteList.map { SearchEngineMarkCrossRef(it.engineID, it.markID) }
            )
            database.markDao().insert(itemList)
            database.searchEngineMarkCrossRefDao().insert(
                itemList.map { SearchEngineMarkCrossRef(it.engineID, it.markID) }
            )
            if (!isFullSync) {
                itemList.forEach { EventBus.post(MarkUpdateEvent(it)) }
            }
            onProgress(records.size)
        }

        reset()

        // Sync summaries.
        while (true) {
            val pageNo = pager.progress++
            val pageSize = 2000
            val records = source.summaryDao().getPage(pageSize, pageNo * pageSize)
            if (records.isEmpty()) break

            val deleteList = records.filter { TagUtils.isDeleted(it.status) }
            val itemList = records.filter { !TagUtils.isDeleted(it.status) }
                .filter { database.searchEngineDao().getSearchEngineById(it.engineId) != null }
            progress.progress += deleteList.size + itemList.size
            database.summaryDao().delete(deleteList)
            // Summaries whose engine exists are written with insertOrReplace, with no timestamp
            // comparison.
            database.summaryDao().insertOrReplace(itemList)
            if (!isFullSync) {
                itemList.forEach { EventBus.post(SummaryUpdateEvent(it)) }
            }
            onProgress(records.size)
        }

        // Runs once, after the last table loop ends.
        SyncStatus.finishSync(database)
    }

    /**
     * Writes one fetched page in a single transaction, so a failure leaves none of that page
     * behind. Every exception type maps to the same failed State with the error_sync string.
     */
    fun runSync(db: AppDatabase, appData: SyncData): State {
        return try {
            db.runInTransaction(Runnable {
                writeData(appData, db)
            })
            State.success()
        } catch (e: SQLiteException) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.error_sync))
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(ResourceUtils.getString(R.string.error_sync))
        }
    }

    /**
     * Copies oldDb into newDb inside a transaction on newDb and returns the state with a row
     * count, which is 0 on failure. Progress maps rows read into the range 0.8 to 1.0: with
     * totalObjects 1000 and 500 rows read, it reports 0.5 × 0.2 + 0.8 = 0.9.
     */
    fun syncDatabases(oldDb: AppDatabase, newDb: AppDatabase, doWritesAfter: Boolean = true,
                      totalObjects: Int, onProgress: (progress: Float) -> Unit = { _ -> }): Pair<State, Int> {
        try {
            var progress = 0
            // the transfer fills the last 20% of the overall progress
            val onTransferProgress: (delta: Int) -> Unit = { delta ->
                progress += delta
                onProgress(progress.toFloat() / totalObjects * 0.2f + 0.8f)
            }
            var transferredObjects = 0
            return try {
                newDb.runInTransaction(Runnable {
                    // onCount receives the number of rows applied, and half of it, rounded down by
                    // integer division, is added: 7 applied rows count as 3.
                    syncTables(doWritesAfter, newDb, oldDb, onTransferProgress, { multiplier ->
                        transferredObjects += multiplier / 2
                    })
                })
                State.success() to transferredObjects
            } catch (e: SQLiteException) {
                e.printStackTrace()
                State.fail(ResourceUtils.getString(R.string.error_sync)) to 0
            } catch (e: Throwable) {
                e.printStackTrace()
                State.fail(ResourceUtils.getString(R.string.error_sync)) to 0
            }
        } finally {
            // Runs on success and on failure alike, emptying every table of the provider's
            // database once the copy has been attempted.
            DatabaseProvider.getDatabase().clearAllTables()
        }
    }

    // The table-by-table copy of [sync], counting the rows it applied.
    private fun syncTables(isFullSync: Boolean, database: AppDatabase, source: AppDatabase,
                           onProgress: (Int) -> Unit, onCount: (Int) -> Unit) {
        val progress = ProgressRef()
        sync(isFullSync, database, source, onProgress, progress)
        onCount(progress.progress)
    }

    // The server sync (merged from piece .4): the sync info is the app's DataManager
    // (CaldedexDataManager.instance, from the DI component); it sets and clears isSyncing.
    /**
     * Pulls the server's changes page by page into the sync database, then copies them into the
     * app's database (syncDatabases). A full sync given the syncId of a failed run goes on with it.
     */
    suspend fun sync(
        fullSync: Boolean,
        syncId: String? = null,
        setProgress: Function1<Float, Unit> = {},
        setProgressMaxProvider: Function1<Int, Unit> = {},
    ): SyncResult {
        // A full sync (another account's, say) waits for a running sync to end; any other call made
        // while one runs fails at once. The flag is checked and set under the lock, so two calls made
        // at once can't both start.
        while (fullSync && isSyncing) delay(100)
        synchronized(this) {
            if (isSyncing) {
                return SyncResult(State.fail(ResourceUtils.getString(R.string.sync_in_progress)))
            }
            isSyncing = true
        }

        if (fullSync) {
            // The flag is cleared only after a successful copy, so it stays set when a full sync
            // fails.
            CaldedexDataManager.instance.setSyncWhiteFlag(true)
        }

        // An incremental sync, or a full sync without a sync id, wipes every table of the sync
        // database. A full sync given an id keeps what it holds.
        if (!fullSync || syncId.isNullOrBlank()) {
            DatabaseProvider.getDatabase().clearAllTables()
        }

        var finalState: State
        // Stored update time from before this run; it is compared again at the end to decide
        // hasMoreData.
        val finishTime = CaldedexDataManager.instance.updateTime
        // A full sync sends no time, while an incremental one sends the stored update time in this
        // format.
        val syncTime = if (fullSync) null else TimeUtil.getFormatTimeFromTimestamp(finishTime, "yyyy-MM-dd'T'HH:mm:ss:SSSXXX")
        // A full sync resumes with the given id. An incremental sync starts with none and adopts
        // the server's id from the first page.
        var refSyncId = if (fullSync) syncId else null

        var serverUpdateTime: String? = null
        var localTotal = 0
        var localRecordsSum = 0

        var pages = SyncRepository.getInstance().fetchPage(syncTime, refSyncId)

        while (true) {
            finalState = pages.first
            // A successful response without a body is treated as a failed fetch with code -1.
            if (finalState.success && pages.second == null) {
                finalState = State.fail(ResourceUtils.getString(R.string.fetch_failed), -1)
            }

            if (finalState.success) {
                val json = pages.second!!
                if (refSyncId == null) {
                    refSyncId = json.syncId
                }
                // Keeps the first non-null server update time, which also ends the loop below.
                serverUpdateTime = serverUpdateTime ?: json.serverUpdateTime
                // The maximum is reported for the first page that gives a non-zero total; while
                // the total stays 0, each page tries again.
                if (localTotal == 0) {
                    val total = json.localTotal
                    localTotal = total
                    setProgressMaxProvider.invoke(total)
                }
                // Each page goes into the provider's database in its own transaction. If one
                // fails, the earlier pages stay applied and the run stops here.
                val applyResult = runSync(DatabaseProvider.getDatabase(), json)
                finalState = applyResult
                if (!applyResult.success) {
                    isSyncing = false
                    return SyncResult(finalState)
                }
                localRecordsSum += json.localRecordsSum
                // Applying pages covers the first 80% of the progress.
                setProgress.invoke(
                    localRecordsSum.toFloat() / max(1, localTotal) * 0.8f
                )
            } else if (finalState.code in errorCodes) {
                refSyncId = null
            }

            // Pages keep coming until the server reports its update time.
            if (!finalState.success || !serverUpdateTime.isNullOrBlank()) {
                break
            }

            // Every later fetch reuses the same syncTime and the adopted refSyncId.
            pages = SyncRepository.getInstance().fetchPage(syncTime, refSyncId)
        }

        var remoteCount = 0
        if (finalState.success) {
            // fullSync is passed as doWritesAfter, which the table copy uses as isFullSync. A full
            // sync therefore empties the target tables first and sends no update events.
            val updateRemoteResult = syncDatabases(
                DatabaseProvider.getDatabase(),
                dbCaldedex,
                fullSync,
                localTotal,
                setProgress
            )
            finalState = updateRemoteResult.first
            remoteCount = updateRemoteResult.second
            if (finalState.success) {
                setProgress.invoke(1.0f)
                val info = CaldedexDataManager.instance
                // The server's update-time string becomes the stored update time, which is the
                // base of the next incremental sync.
                info.setUpdateTime(TimeUtil.dataToTimestamp(serverUpdateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ"))
                info.setSyncFinishTime(System.currentTimeMillis())
                info.setSyncWhiteFlag(false)
            }
        }

        // Every path that reaches this line clears the flag, whether the sync succeeded or failed.
        isSyncing = false

        var hasMoreData = false
        // More data is reported only when the stored update time changed during the run and the
        // copy counted at least one row, using the halved count.
        if (finalState.success &&
            finishTime != CaldedexDataManager.instance.updateTime &&
            remoteCount > 0
        ) {
            hasMoreData = true
        }

        // The sync id is returned only on failure, and it is null if an error-code failure cleared
        // it.
        return SyncResult(finalState, hasMoreData, if (finalState.success) null else refSyncId)
    }
}
