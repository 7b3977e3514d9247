/*
 * Takes each flow value as an EventBus.Bus, skips it while collectOwner is below minState when the
 * check is on, and makes the fragment refresh on a SearchEngineInitedEvent item.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineInitedEvent
import unnamed.EventBus

class SearchEngineInitedCollector(
    private val repeatOnLifecycle: Boolean,
    private val collectOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeContainerFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes this cast and is ignored below; a non-null value of another type
        // throws.
        val markItem = value as EventBus.Bus?
        if (repeatOnLifecycle && !collectOwner.lifecycle.currentState.isAtLeast(minState)) {
            // The item is dropped here, not kept for later.
            return
        }
        if (markItem != null && markItem.clazz == SearchEngineInitedEvent::class.java) {
            val event = markItem.event as SearchEngineInitedEvent
            // The cards are in (or the inbox is known): the list reloads.
            fragment.refresh()
        }
    }
}
