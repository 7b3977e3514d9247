/*
 * Filters like SearchEngineEventCollector, but reads the event class through getEventClass and the
 * payload through getEvent; a matching SearchEngineInitedEvent calls
 * host.moreViewModel.onSearchEngineInited.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.SearchEngineInitedEvent

class SearchEngineEventFallbackCollector(
    private val checkState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val host: SettingFragment
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // SearchEngineEventCollectorLambda passes false for checkState, so every value it emits
        // reaches the class check.
        if (!checkState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            if (value != null && value.getEventClass() == SearchEngineInitedEvent::class.java) {
                val event = value.getEvent() as SearchEngineInitedEvent
                host.moreViewModel.onSearchEngineInited()
            }
        }
    }
}
