/*
 * Receives bus values from a flow and, for each one wrapping a SearchEngineDeleteEvent, removes
 * that event's engine through the fragment's search engine controller.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineDeleteEvent
import unnamed.EventBus
import kotlin.jvm.internal.Intrinsics

class SearchEngineDeleteCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: HomeContainerFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an EventBus.Bus makes this cast throw ClassCastException,
        // while null passes and is skipped below.
        val event = value as EventBus.Bus?
        // Ignore the event unless the lifecycle condition holds and it carries a SearchEngineDeleteEvent
        if ((checkLifecycle && !owner.lifecycle.currentState.isAtLeast(state)) || event == null || event.event !is SearchEngineDeleteEvent) return
        val searchEngineDeleteEvent = event.event as SearchEngineDeleteEvent
        fragment.searchEngineController().removeEngine(searchEngineDeleteEvent.engine)
    }
}
