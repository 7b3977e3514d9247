package pro.caldedex.androidapp.ui.main

import kotlinx.coroutines.CoroutineScope
import unnamed.DatabaseSyncer
import unnamed.ResultFactory

internal class SyncAllBlock(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // postValue lets this callback run on any thread; the trailing lambda stores each reported
        // page index.
        return DatabaseSyncer.sync(true, viewModel.syncResult?.syncId, {
            viewModel.liveData.postValue(ResultFactory.create(it, ""))
        }) {
            viewModel.pageIndex = it
        }
    }
}
