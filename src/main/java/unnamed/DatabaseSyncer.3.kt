package unnamed

import android.database.sqlite.SQLiteException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.SyncData
import pro.caldedex.androidapp.db.AppDatabase

object DatabaseSyncer {

    suspend fun sync(isOffline: Boolean = false, updatedSince: String? = null,
                     onProgress: (progress: Float) -> Unit = { _ -> },
                     onDelay: (delay: Int) -> Unit = { _ -> }): ResultWrapper<Boolean> {
        return syncInternal(isOffline, updatedSince, onProgress, onDelay)
    }

    fun runSync(db: AppDatabase, appData: SyncData): State {
        return try {
            // If writeSyncData throws, the transaction rolls back and none of its writes are
            // committed.
            db.runInTransaction(Runnable {
                writeSyncData(appData, db)
            })
            State.success()
        } catch (e: SQLiteException) {
            e.printStackTrace()
            State.fail(AppUtils.getErrorMessage(R.string.error_sync))
        } catch (e: Throwable) {
            e.printStackTrace()
            State.fail(AppUtils.getErrorMessage(R.string.error_sync))
        }
    }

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
                    // Each callback adds half its multiplier, rounded down by integer division: a
                    // multiplier of 5 adds 2.
                    syncTables(doWritesAfter, newDb, oldDb, onTransferProgress, { multiplier ->
                        transferredObjects += multiplier / 2
                    })
                })
                State.success() to transferredObjects
            } catch (e: SQLiteException) {
                e.printStackTrace()
                // Failures report 0 transferred objects, even if some were counted before the
                // transaction rolled back.
                State.fail(AppUtils.getErrorMessage(R.string.error_sync)) to 0
            } catch (e: Throwable) {
                e.printStackTrace()
                State.fail(AppUtils.getErrorMessage(R.string.error_sync)) to 0
            }
        } finally {
            // Runs on every exit, success or failure, so the tables of
            // DatabaseProvider.getDatabase() are always cleared once this returns or throws.
            DatabaseProvider.getDatabase().clearAllTables()
        }
    }

    fun isFreshImport(updatedSince: String?): Boolean {
        // A missing preference counts as "N", so this is true only when it is "Y" and no
        // updatedSince is given.
        return "Y" == androidx.preference.PreferenceManager.getDefaultSharedPreferences(App.getContext()).getString(Const.PREF_IS_FRESH_IMPORT, "N") && updatedSince == null
    }

}
