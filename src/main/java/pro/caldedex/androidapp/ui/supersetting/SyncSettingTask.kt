package pro.caldedex.androidapp.ui.supersetting

import unnamed.DatabaseSyncer
import pro.caldedex.androidapp.helper.SyncResult

class SyncSettingTask(val model: SuperSettingViewModel) {
    // A full sync that goes on with the sync id of a failed run; the progress fraction is shown
    // through the view model's result (0f started … 1f done).
    suspend fun run(): SyncResult {
        return DatabaseSyncer.sync(
            true,
            model.syncResult?.syncId,
            {
                // postValue, not setValue, so progress updates can be posted from a background
                // thread.
                model.resultLiveData.postValue(Pair(it, ""))
            }
        )
    }
}
