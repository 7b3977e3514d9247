/*
 * Sends each bus emission to a WhiteNewEventCollector, suspending until the flow completes.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.EventBus
import kotlinx.coroutines.flow.Flow

suspend fun collectWhiteNewEvents(
    busFlow: Flow<EventBus.Bus?>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: MainActivity
) {
    // Passing false turns off the lifecycle-state check.
    busFlow.collect(
        WhiteNewEventCollector(false, owner, state, activity)
    )
}
