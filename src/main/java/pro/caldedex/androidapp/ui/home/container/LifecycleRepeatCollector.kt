/*
 * Collects a flow into a collector bound to the fragment, either once directly or restarted by
 * repeatOnLifecycle whenever the lifecycle reaches the given state.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.Flow

internal suspend fun LifecycleRepeatCollector(
    isMarkDelete: Boolean,
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    fragment: HomeContainerFragment
) {
    // The repeat branch takes its lifecycle from lifecycleOwner but hands owner to the collector;
    // repeatOnLifecycle cancels collection below the given state and suspends until that lifecycle
    // is destroyed.
    if (isMarkDelete)
        flow.collect(LifecycleMarkDeleteFlow(true, owner, state, fragment))
    else lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(NestedLifecycleMarkDeleteFlow(false, owner, state, fragment))
    }
}
