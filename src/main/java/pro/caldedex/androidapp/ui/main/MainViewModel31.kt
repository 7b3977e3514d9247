package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collection step run inside repeatOnLifecycle, so the collector is told the lifecycle is not ignored.
suspend fun <T> Flow<T>.collectForViewModel(
    collectorOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    viewModel: MainViewModel,
    newCollector: (Boolean, LifecycleOwner, Lifecycle.State, MainViewModel) -> FlowCollector<T>,
) {
    // A new collector is built on every call, so each lifecycle restart collects with fresh
    // collector state.
    collect(newCollector(false, collectorOwner, minActiveState, viewModel))
}
