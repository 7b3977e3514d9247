/*
 * Collects nullable event-bus wrappers from a flow and asks the collect fragment to reload its
 * items for every emission that passes the filter below.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.EventBus
import kotlin.jvm.internal.Intrinsics

// Reloads the fragment's items when a SearchEngineUpdateEvent arrives while the owner is in the required state.
class CollectSearchEngineNestedListener (private val checkState:Boolean, private val owner: LifecycleOwner, private val minState:Lifecycle.State, private val fragment:CollectFragment) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(bus: EventBus.Bus?) {
        // With checkState false the owner's lifecycle is ignored entirely; otherwise, say minState
        // STARTED, a CREATED owner skips the reload, while null wrappers and other event types are
        // always dropped.
        if ((checkState && !owner.lifecycle.currentState.isAtLeast(minState)) || bus == null || bus.event !is SearchEngineUpdateEvent) return
        val event = bus.event as SearchEngineUpdateEvent
        CollectFragment.onLoadItems(fragment)
    }
}
