/*
 * Runs a one-shot sync from the view model's coroutine scope, skipping it when the data manager's
 * flag is set or the updater is busy, and posts a finish event on request; id migration either
 * echoes short ids or defers to the engine repository.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent
import pro.caldedex.androidapp.helper.SyncResult
import unnamed.AppEventBus
import unnamed.AppVersion
import unnamed.EngineListView
import unnamed.ResultWrapper
import pro.caldedex.androidapp.ui.main.SearchEngineUpdater
import pro.caldedex.androidapp.ui.main.SyncCoroutine
import pro.caldedex.androidapp.ui.main.SyncWhiteContinuation

class MainViewModel : BaseViewModel<EngineListView>(), LifecycleOwner {

    @JvmField
    var engineListLiveData: MutableLiveData<*>? = null


    fun startSync(isReady : Boolean) {
        "sync: $isReady"
        viewModelScope.launch {
            // An early return here also skips the finish event, even when isReady is true.
            if (dataManager.getSyncWhiteFlag()) {
                return@launch
            }
            if (SearchEngineUpdater.isBusy()) {
                return@launch
            }

            // Suspends while the sync runs in SyncCoroutine's context, then resumes in
            // viewModelScope.
            val result: SyncResult = withContext(SyncCoroutine.syncContext()) {
                SyncWhiteContinuation.sync()
            }
            if (result.response().success && result.hasChanges()) {
                openInbox()
                AppVersion.fpsOwn()
            }
            // Posted whether or not the sync succeeded or changed anything.
            if (isReady) {
                AppEventBus.post(WhiteNewSyncFinishEvent())
            }
        }
    }



    suspend fun migrateId(
        oldId: String,
        type: String
    ): Any {

        // Ids of 20 characters or fewer are returned unchanged
        return if (oldId.length <= 20){
            // For example, a 20-character id returns as is, while a 21-character id goes to the
            // repository.
            ResultWrapper(State(), oldId)
        } else getEngineRepository().migrate(oldId, type)
    }


    fun getLiveData() = engineListLiveData
}
