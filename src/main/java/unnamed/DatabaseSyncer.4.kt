package unnamed

import kotlin.math.max
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.helper.SyncResult
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.TimeUtil

// Waits on App: the sync info is the app's DataManager (CaldedexDataManager.instance, from the DI
// component). Its members then join DatabaseSyncer (A), whose isSyncing flag this run sets and clears.
object DatabaseSyncer {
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
        // A call made while another sync runs fails at once and does not wait.
        if (isSyncing) {
            return SyncResult(State.fail(ResourceUtils.getString(R.string.sync_in_progress)))
        }
        isSyncing = true

        if (fullSync) {
            CaldedexDataManager.instance.setSyncWhiteFlag(true)
        }

        // An incremental sync, or a full sync given a sync id, wipes every table of the sync
        // database. A full sync without an id keeps what it holds.
        if (!fullSync || !syncId.isNullOrBlank()) {
            DatabaseProvider.getDatabase().clearAllTables()
        }

        var finalState: State
        val finishTime = CaldedexDataManager.instance.updateTime
        val syncTime = if (fullSync) null else TimeUtil.getFormatTimeFromTimestamp(finishTime, "yyyy-MM-dd'T'HH:mm:ss:SSSXXX")
        var refSyncId = if (fullSync) syncId else null

        var serverUpdateTime: String? = null
        var localTotal = 0
        var localRecordsSum = 0

        var pages = SyncRepository.getInstance().fetchPage(syncTime, refSyncId)

        while (true) {
            finalState = pages.first
            // A successful response without data is turned into a failure with code -1.
            if (finalState.success && pages.second == null) {
                finalState = State.fail(ResourceUtils.getString(R.string.fetch_failed), -1)
            }

            if (finalState.success) {
                val json = pages.second!!
                if (refSyncId == null) {
                    refSyncId = json.syncId
                }
                serverUpdateTime = serverUpdateTime ?: json.serverUpdateTime
                // Only the first page with a nonzero total sets the total and the progress
                // maximum.
                if (localTotal == 0) {
                    val total = json.localTotal
                    localTotal = total
                    setProgressMaxProvider.invoke(total)
                }
                val applyResult = runSync(DatabaseProvider.getDatabase(), json)
                finalState = applyResult
                if (!applyResult.success) {
                    // The flag is cleared before this early return so that later syncs are not
                    // blocked.
                    isSyncing = false
                    return SyncResult(finalState)
                }
                // For example, 50 of 200 records reports 0.2. max(1, …) prevents a division by
                // zero when the total is 0.
                localRecordsSum += json.localRecordsSum
                // Applying pages covers the first 80% of the progress.
                setProgress.invoke(
                    localRecordsSum.toFloat() / max(1, localTotal) * 0.8f
                )
            } else if (finalState.code in errorCodes) {
                // The loop then breaks, so the failed result carries no sync id.
                refSyncId = null
            }

            // Pages keep coming until the server reports its update time.
            if (!finalState.success || !serverUpdateTime.isNullOrBlank()) {
                break
            }

            pages = SyncRepository.getInstance().fetchPage(syncTime, refSyncId)
        }

        var remoteCount = 0
        if (finalState.success) {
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
                info.setUpdateTime(TimeUtil.dataToTimestamp(serverUpdateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ"))
                info.setSyncFinishTime(System.currentTimeMillis())
                info.setSyncWhiteFlag(false)
            }
        }

        isSyncing = false

        var hasMoreData = false
        // More data is reported only when the stored update time changed during this run and the
        // remote step counted records.
        if (finalState.success &&
            finishTime != CaldedexDataManager.instance.updateTime &&
            remoteCount > 0
        ) {
            hasMoreData = true
        }

        return SyncResult(finalState, hasMoreData, if (finalState.success) null else refSyncId)
    }
}
