package pro.caldedex.androidapp.ui.supersetting

import unnamed.DatabaseSyncer
import pro.caldedex.androidapp.helper.SyncResult

class SyncSettingTask(val model: SuperSettingViewModel) {
    // A full sync that goes on with the sync id of a failed run; the progress fraction is shown
    // through the view model's result (0f started … 1f done). The syncer reaches 1 before its last
    // steps, so only fractions below 1 go on: the view model posts 1f once the sync has ended.
    suspend fun run(): SyncResult {
        return DatabaseSyncer.sync(
            true,
            model.syncResult?.syncId,
            {
                // postValue, not setValue, so progress updates can be posted from a background
                // thread.
                if (it < 1f) model.resultLiveData.postValue(Pair(it, ""))
            }
        )
    }
}
