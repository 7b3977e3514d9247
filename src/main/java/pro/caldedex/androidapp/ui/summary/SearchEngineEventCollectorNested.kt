/*
 * Mirrors SearchEngineEventCollector: a search-engine-initialised bus value triggers reloadGroup
 * for the fragment's groupId, unless checkState is on and the owner is below minState.
 */
package pro.caldedex.androidapp.ui.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.SearchEngineInitedEvent

import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class SearchEngineEventCollectorNested(
    val checkState: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: SummaryFragment
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        if (!checkState || owner.lifecycle.currentState.isAtLeast(minState)) {
            // Matching uses exact class equality, so null values, other event types and subclasses
            // of the event are all ignored.
            if (value != null && value.clazz == SearchEngineInitedEvent::class.java) {
                val event = (value.event as SearchEngineInitedEvent)
                fragment.viewModelOf.reloadGroup(fragment.groupId)
            }
        }
    }
}
