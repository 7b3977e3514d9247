/*
 * Collects event-bus messages from a flow and, for each message whose class is
 * SearchEnginesUpdateEvent, makes the activity's search view model reload.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import unnamed.EventBus

suspend fun collectSearchEngines(flow: Flow<Any?>, owner: LifecycleOwner, state: Lifecycle.State, activity: MainActivity) =
    flow.collect {
        // A non-null element that is not an EventBus.Bus makes this cast throw, which ends
        // collection; null elements pass and are ignored below.
        val bus = it as EventBus.Bus?
        if (!(false && !owner.lifecycle.currentState.isAtLeast(state))) {
            // Only react to messages carrying a search engines update
            if (bus != null && bus.clazz == SearchEnginesUpdateEvent::class.java) {
                bus.event as SearchEnginesUpdateEvent
                activity.searchViewModel.reload()
            }
        }
    }
