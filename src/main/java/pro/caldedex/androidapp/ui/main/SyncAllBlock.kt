/*
 * Calls DatabaseSyncer.sync with true and the view model's last sync id, null when no result
 * exists, and returns its SyncResult.
 */
package pro.caldedex.androidapp.ui.main

import kotlinx.coroutines.CoroutineScope
import unnamed.DatabaseSyncer
import pro.caldedex.androidapp.helper.SyncResult

internal class SyncAllBlock(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> SyncResult {
    override suspend fun invoke(scope: CoroutineScope): SyncResult {
        return DatabaseSyncer.sync(true, viewModel.syncResult?.syncId, {
            // Posts each reported value paired with an empty string.
            viewModel.liveData.postValue(it to "")
        }) {
            viewModel.pageIndex = it
        }
    }
}
