/*
 * Filters an event-bus flow down to search-engine read-line events and, while the lifecycle gate
 * allows, hands each one to the home container fragment's view model through
 * onEngineReadLineUpdate.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.EngineReadLineUpdateBean
import pro.caldedex.androidapp.data.SearchEngineReadLineUpdateEvent
import unnamed.EventBus

class NestedEngineReadLineUpdateCollector(
    private val requireState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeContainerFragment
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // The gate applies only when requireState is true, and a dropped value is lost because
        // emit simply returns.
        if (requireState && !owner.lifecycle.currentState.isAtLeast(minState)) {
            return
        }
        // Checking clazz before the cast keeps the as-cast from failing on other bus events, and
        // null values fall through without effect.
        if (value != null && value.clazz == SearchEngineReadLineUpdateEvent::class.java) {
            val event = value.event as SearchEngineReadLineUpdateEvent
                fragment.viewModel.onEngineReadLineUpdate(
                    EngineReadLineUpdateBean(
                        engineId = event.engineId,
                        readLine = event.readLine,
                        totalLine = event.totalLine
                    )
                )
        }
    }
}
