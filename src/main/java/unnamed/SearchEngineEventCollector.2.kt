/*
 * Handles event-bus values from a collected flow and acts only on SearchEngineInitedEvent: it
 * notifies the read fragment's view model, observes it with an EmptyReadStateNotifier, then
 * refreshes the trial banner.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineInitedEvent

// Reacts to bus events whose type is SearchEngineInitedEvent
class SearchEngineEventCollector(
    private val isStarted: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val readFragment: ReadFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-null value that is not EventBus.Bus throws ClassCastException here.
        val bus = value as EventBus.Bus?
        if (isStarted && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        if (bus != null && bus.clazz == SearchEngineInitedEvent::class.java) {
            val event = bus.event as SearchEngineInitedEvent
            ReadFragment.accessViewModel(readFragment).onSearchEngineInited()
            ObservationUtils.observeSafely(
                ReadFragment.accessViewModel(readFragment),
                EmptyReadStateNotifier(readFragment),
            )
            ReadFragment.refreshTrialBanner(readFragment)
        }
    }
}
