package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

// Body run by repeatOnLifecycle: collects the flow while the lifecycle is in the required state.
suspend fun FlowCollect(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    self: HomeContainerFragment
) {
    // Each restart builds a fresh collector, so no collector state survives between runs.
    flow.collect(RepeatingFlowCollector(false, owner, state, self))
}
