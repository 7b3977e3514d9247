/*
 * Refreshes the home container fragment when a search engine update event arrives on the bus, and
 * can drop events that come while a lifecycle is below a required state.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.EventBus

class SearchEngineUpdateCollector(
    val repeatOnLifeCycle: Boolean,
    val lifecycleCoroutine: LifecycleOwner,
    val minLifecycleState: Lifecycle.State,
    val homeContainerFragment: HomeContainerFragment
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // A false flag lets every event through. With true, an event is dropped, not queued, if it
        // arrives while the owner is only CREATED and the minimum is STARTED.
        if (!repeatOnLifeCycle || lifecycleCoroutine.lifecycle.currentState.isAtLeast(minLifecycleState)) {
            value?.apply {
                // Null values and events of other classes fall through without effect.
                if (this.clazz == SearchEngineUpdateEvent::class.java) {
                    val event = this.event as SearchEngineUpdateEvent
                    // The list reloads to pick up the updated cards.
                    homeContainerFragment.refresh()
                }
            }
        }
    }
}
