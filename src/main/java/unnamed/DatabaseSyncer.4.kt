/*
 * Runs one database sync at a time. It pulls pages from SyncRepository and applies each one to the
 * local database, then calls updateRemoteInfo, and reports progress through the two callbacks. The
 * isSyncInProgress flag stops a second sync from starting and is cleared before each later return.
 * AppPreferences keeps the update time, the finish time and the white flag, and a failed sync
 * returns the sync id it was using.
 */
package unnamed

import kotlin.math.max
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.helper.SyncResult

class DatabaseSyncer {
    /**
     * Volatile because the flag is cleared by plain writes outside the lock, and other threads
     * read it.
     */
    @Volatile
    var isSyncInProgress: Boolean = false
        private set

    suspend fun syncDatabase(
        fullSync: Boolean,
        syncId: String?,
        setProgress: Function1<Float, Unit>,
        setProgressMaxProvider: Function1<Int, Unit>,
    ): SyncResult {
        // A call made while another sync runs fails at once and does not wait. The flag is checked
        // and set under the lock, so two calls made at once can't both start.
        synchronized(this) {
            if (isSyncInProgress) {
                return SyncResult(State.fail(getStringRes(R.string.sync_in_progress)))
            }
            isSyncInProgress = true
        }

        if (fullSync) {
            // Only a successful sync clears this flag, so a full sync that fails leaves it set.
            AppPreferences.syncInfo().setSyncWhiteFlag(true)
        }

        // An incremental sync, or a full sync without a sync id, wipes every table. A full sync
        // given an id keeps what it holds.
        if (!fullSync || syncId.isNullOrBlank()) {
            ServiceLocator.database().clearAllTables()
        }

        var finalState: State
        val finishTime = AppPreferences.syncInfo().updateTime
        // An incremental sync asks for changes since the stored update time, while a full sync
        // passes null and pages by sync id.
        val syncTime = if (fullSync) null else formatTime(finishTime, "yyyy-MM-dd'T'HH:mm:ss:SSSXXX")
        var refSyncId = if (fullSync) syncId else null

        var serverUpdateTime: String? = null
        var localTotal = 0
        var localRecordsSum = 0

        var pages = SyncRepository.getInstance().fetchPage(syncTime, refSyncId)

        while (true) {
            finalState = pages.state
            // A success with no payload is treated as a fetch failure with code -1.
            if (finalState.success && pages.data == null) {
                finalState = State.fail(getStringRes(R.string.fetch_failed), -1)
            }

            if (finalState.success) {
                val json = pages.data!!
                // The first page fixes the sync id and server update time for later fetches.
                // localTotal is read again on each page until it is non-zero.
                if (refSyncId == null) {
                    refSyncId = json.syncId
                }
                serverUpdateTime = serverUpdateTime ?: json.serverUpdateTime
                if (localTotal == 0) {
                    val total = json.localTotal
                    localTotal = total
                    setProgressMaxProvider.invoke(total)
                }
                val applyResult = applyData(ServiceLocator.database(), json)
                finalState = applyResult
                if (!applyResult.success) {
                    isSyncInProgress = false
                    return SyncResult(finalState)
                }
                localRecordsSum += json.localRecordsSum
                // Applying pages covers the first 80% of the progress.
                setProgress.invoke(
                    localRecordsSum.toFloat() / max(1, localTotal) * 0.8f
                )
            } else if (finalState.code in invalidSyncIdCodes) {
                // The id is dropped, and the failed state then ends the loop, so the result
                // carries a null id.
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
            val updateRemoteResult = updateRemoteInfo(
                ServiceLocator.syncApi(),
                ServiceLocator.database(),
                fullSync,
                localTotal,
                setProgress
            )
            finalState = updateRemoteResult.state
            // A positive count is one of the conditions for hasMoreData.
            remoteCount = updateRemoteResult.data
            if (finalState.success) {
                setProgress.invoke(1.0f)
                val info = AppPreferences.syncInfo()
                info.setUpdateTime(formatNow(serverUpdateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ"))
                info.setSyncFinishTime(System.currentTimeMillis())
                info.setSyncWhiteFlag(false)
            }
        }

        isSyncInProgress = false

        var hasMoreData = false
        // This needs a success, a stored update time that changed during this sync, and a positive
        // remote count.
        if (finalState.success &&
            finishTime != AppPreferences.syncInfo().updateTime &&
            remoteCount > 0
        ) {
            hasMoreData = true
        }

        // The sync id is returned only on failure.
        return SyncResult(finalState, hasMoreData, if (finalState.success) null else refSyncId)
    }
}
