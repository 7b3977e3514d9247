/*
 * Forwards SearchEngineInitedEvent values from an EventBus.Bus flow to
 * host.moreViewModel.onSearchEngineInited, dropping null values and other event classes.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.SearchEngineInitedEvent

class SearchEngineEventCollector(
    private val checkState: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val host: SettingFragment
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // When checkState is false the gate is skipped; otherwise the owner must be at least
        // minState, so RESUMED passes a STARTED minimum.
        if (!checkState || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            if (value != null && value.clazz == SearchEngineInitedEvent::class.java) {
                val event = value.event as SearchEngineInitedEvent
                host.moreViewModel.onSearchEngineInited()
            }
        }
    }
}
