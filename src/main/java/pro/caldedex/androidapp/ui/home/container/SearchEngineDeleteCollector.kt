/*
 * Collects event-bus messages and, for search-engine delete events, asks the fragment's view model
 * to remove the engine the event carries. When checkLifecycle is true, messages arriving while the
 * owner is below the given state are dropped, not queued.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.SearchEngineDeleteEvent
import unnamed.EventBus.Bus
import kotlinx.coroutines.flow.FlowCollector

class SearchEngineDeleteCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: HomeContainerFragment
) : FlowCollector<Bus?> {
    override suspend fun emit(value: Bus?) {
        if (checkLifecycle && !owner.lifecycle.currentState.isAtLeast(state)) {
            return
        }
        // The class check is exact equality, so null messages and events of any other class,
        // subclasses included, are ignored.
        if (value != null && value.clazz == SearchEngineDeleteEvent::class.java) {
            fragment.viewModel.removeSearchEngineItem((value.event as SearchEngineDeleteEvent).engine)
        }
    }
}
