/*
 * Handles event bus items that carry a SearchEngineInitedEvent by having the fragment's home
 * navigator switch to the engine it already has as current, passing true. The lifecycle state
 * check applies only when checkLifecycle is set; otherwise every matching item triggers the
 * switch.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.SearchEngineInitedEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class SearchEngineInitedCollector(
    private val checkLifecycle: Boolean,
    private val host: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeContainerFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes this cast and is then skipped by the item != null check below.
        val item = value as EventBus.Bus?
        if ((!checkLifecycle || host.lifecycle.currentState.isAtLeast(minState)) && item != null && item.clazz == SearchEngineInitedEvent::class.java) {
            val event = item.event as SearchEngineInitedEvent
            fragment.homeNavigator()
                .switchEngine(fragment.homeNavigator().currentEngine(), true)
        }
    }
}
