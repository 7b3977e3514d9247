/*
 * Passes only bus emissions whose event class is SearchEnginesUpdateEvent, calling
 * refreshSearchEngines on the fragment's view model. The lifecycle gate applies only when eager is
 * true, so with eager false every matching event refreshes.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent

class SearchEnginesRetryCollector(
    private val eager: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ReadFragment,
) : FlowCollector<Any?> {
    public override suspend fun emit(
        value: Any?,
    ) : Unit {
        val bus: EventBus.Bus? = value as EventBus.Bus?
        if (
            (!eager || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && bus != null
            && bus.eventClass() == SearchEnginesUpdateEvent::class.java
        ) {
            bus.payload() as SearchEnginesUpdateEvent
            // This runs inside emit, so the next emission waits until this call returns.
            ReadFragment.accessViewModel(fragment).refreshSearchEngines()
        }
        return Unit
    }
}
