/*
 * Collects the flow with a SyncEventCollector whose lifecycle check is off, so the owner's
 * lifecycle state never blocks a reload.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun syncEventCollectorBlock(
    flow: Flow<Any?>,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    viewModel: MainViewModel
) {
    flow.collect(
        SyncEventCollector(
            false, lifecycleOwner, minState, viewModel
        )
    )
}
