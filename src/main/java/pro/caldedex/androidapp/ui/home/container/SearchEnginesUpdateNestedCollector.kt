/*
 * Filters event-bus items arriving from a flow and, when the lifecycle check is off or the owner
 * has reached minState, hands the ids from each SearchEnginesUpdateEvent to the fragment's search
 * engine updater.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.SearchEnginesUpdateEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Intrinsics

class SearchEnginesUpdateNestedCollector(
    val checkLifecycle: Boolean,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State,
    val fragment: HomeContainerFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null item, or one whose clazz names another event type, is ignored; a value that is
        // not a bus item fails this cast.
        val markItem = value as EventBus.Bus?
        // Updates are only applied while the owner is at least in minState, when that check is enabled
        if ((!checkLifecycle || owner.lifecycle.currentState.isAtLeast(minState)) && markItem != null && Intrinsics.areEqual(
                markItem.clazz,
                SearchEnginesUpdateEvent::class.java
            )
        ) {
            val payload = markItem.event as SearchEnginesUpdateEvent
            // Only the listed engine ids are passed on, rather than reloading the whole fragment.
            fragment.searchEngineUpdater().updateEngines(payload.engineIds)
        }
    }
}
