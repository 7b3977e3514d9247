package pro.caldedex.androidapp.ui.supersetting

import unnamed.DatabaseSyncer
import unnamed.ResultFactory

class SyncSettingTask(val model: SuperSettingViewModel) {
    suspend fun run() {
        DatabaseSyncer.sync(
            true,
            model.syncResult?.syncId,
            {
                // postValue, not setValue, so progress updates can be posted from a background
                // thread.
                model.progressLiveData.postValue(ResultFactory.success(it, ""))
            },
            {
                model.setSyncState(it)
            }
        )
    }
}
