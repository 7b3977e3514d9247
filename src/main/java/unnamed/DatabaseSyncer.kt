package unnamed

import pro.caldedex.androidapp.data.SyncData
import pro.caldedex.androidapp.db.AppDatabase

object DatabaseSyncer {
    @JvmField
    val batchSize = 8

    @JvmField
    var isSyncing = false

    @JvmField
    val errorCodes = arrayOf(-2004, -1302, -1301, -1303)

    @JvmStatic
    fun writeData(data: SyncData, database: AppDatabase) {
        // A null section or null records list skips that table entirely, so data missing from this
        // sync leaves the stored rows unchanged.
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
        // Only progress is cleared here; isSyncing keeps whatever value it had.
        progressRef.progress = 0
        return Unit
    }

}
