/*
 * Drains the bus flow into a CopyMarkCollector, suspending until the flow ends.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

suspend fun collectCopyMarks(
    source: Flow<EventBus.Bus?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    viewModel: MainViewModel
) {
    // False skips the lifecycle check, leaving owner and minState unused.
    val collector = CopyMarkCollector(false, owner, minState, viewModel)
    source.collect(collector)
}
