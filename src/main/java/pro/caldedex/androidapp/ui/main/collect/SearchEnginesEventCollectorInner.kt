/*
 * Handles event-bus items with the same filter as the outer collector, reloading the
 * CollectFragment's items for search-engine updates. The lifecycle test runs only when
 * checkLifecycle is true. A null item or another event type ends the call with no effect.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import unnamed.EventBus

class SearchEnginesEventCollectorInner(
    val checkLifecycle: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: CollectFragment
) : FlowCollector<EventBus.Bus?> {
    /**
     * This method has no return value or buffer, so a skipped item is lost for this collector.
     */
    override suspend fun emit(markItem: EventBus.Bus?) {
        // eventType must equal SearchEnginesUpdateEvent's class exactly, so a subclass type would
        // not match this comparison.
        if ((!checkLifecycle || owner.lifecycle.currentState.isAtLeast(minState))
            && markItem != null
            && markItem.eventType() == SearchEnginesUpdateEvent::class.java
        ) {
            // The payload has to be a non-null SearchEnginesUpdateEvent.
            markItem.payload() as SearchEnginesUpdateEvent
            // The reload gets only the fragment, not the cast payload.
            CollectFragment.onLoadItems(fragment)
        }
    }
}
