package pro.caldedex.androidapp.ui.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.SearchEngineInitedEvent

import unnamed.AppEventBus
import kotlinx.coroutines.flow.FlowCollector

class SearchEngineEventCollector(
    val checkState: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: SummaryFragment
) : FlowCollector<AppEventBus.MarkItem?> {
    override suspend fun emit(value: AppEventBus.MarkItem?) {
        // While checkState is set, events arriving below minState are dropped, not deferred.
        if (!checkState || owner.lifecycle.currentState.isAtLeast(minState)) {
            if (value != null && value.eventType == SearchEngineInitedEvent::class.java) {
                // eventType must match the item's real class, or this cast throws.
                val event = (value.item as SearchEngineInitedEvent)
                fragment.viewModelOf.reloadGroup(fragment.groupId)
            }
        }
    }
}
