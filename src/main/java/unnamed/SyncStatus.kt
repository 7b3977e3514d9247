package unnamed

import pro.caldedex.androidapp.db.AppDatabase

/**
 * The end of a table-by-table sync run.
 */
object SyncStatus {
    @JvmStatic
    fun finishSync(database: AppDatabase) {
        DatabaseSyncer.isSyncing = false
    }
}
