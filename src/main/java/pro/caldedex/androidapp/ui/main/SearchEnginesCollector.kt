/*
 * Reloads the main activity's tab whenever the event bus emits a search-engines update. Used with
 * collectActivityState, it checks minState itself only when checkLifecycle is true, since
 * otherwise repeatOnLifecycle already limits collection.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import unnamed.EventBus

internal class SearchEnginesCollector(
    private val checkLifecycle: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: MainActivity,
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // Null values and other event classes are ignored, and the matched event's contents are
        // never read.
        if ((!checkLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && value != null
            && value.clazz == SearchEnginesUpdateEvent::class.java
        ) {
            (value.event as SearchEnginesUpdateEvent)
                .also { activity.reloadTab() }
        }
    }
}
