/*
 * Collects main-activity bus events in one of two ways chosen by canCollect: restarting collection
 * along with the owner's lifecycle, or collecting straight from the flow.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import unnamed.EventBus
import kotlinx.coroutines.flow.Flow

suspend fun collectThemeModeEvents(
    canCollect: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<EventBus.Bus?>,
    context: LifecycleOwner,
    receiver: MainActivity,
) {
    // Without in-collector lifecycle checks, collection is tied to the owner's lifecycle instead
    if (!canCollect) {
        // repeatOnLifecycle suspends until the owner is destroyed, starting the block whenever the
        // owner reaches state and cancelling it when the owner drops below that state.
        owner.repeatOnLifecycle(
            state,
            MainActivityLifecycleBlock(flow, context, state, null, receiver)
        )
    } else {
        flow.collect(MainActivityEventCollector(true, context, state, receiver))
    }
}
