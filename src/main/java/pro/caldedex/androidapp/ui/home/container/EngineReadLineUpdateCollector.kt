/*
 * Passes search-engine read-line events from an event-bus flow to the home container fragment's
 * view model through updateArticleReadLine, but drops them while the lifecycle is below the
 * required state.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.EngineReadLineUpdateBean
import pro.caldedex.androidapp.data.SearchEngineReadLineUpdateEvent
import unnamed.EventBus

class EngineReadLineUpdateCollector(
    private val requireState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeContainerFragment
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // When requireState is false, every value passes. Otherwise, with minState STARTED, a
        // value that arrives while owner is only CREATED is dropped, not queued.
        if (requireState && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        // Null values and other event classes are ignored, and the matching clazz is what lets the
        // cast below succeed.
        if (value != null && value.clazz == SearchEngineReadLineUpdateEvent::class.java) {
            val event = value.event as SearchEngineReadLineUpdateEvent
            with(fragment.viewModel) {
                updateArticleReadLine(
                    EngineReadLineUpdateBean(
                        event.engineId,
                        event.readLine,
                        event.totalLine
                    )
                )
            }
        }
    }
}
