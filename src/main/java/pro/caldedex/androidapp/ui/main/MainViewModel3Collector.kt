/*
 * Event-bus collector that forwards CopyBookmarksEvent items to MainViewModel.exportSearchEngines,
 * optionally only while the lifecycle owner is at least a given state.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.CopyBookmarksEvent
import unnamed.EventBus

class MainViewModel3Collector (val flag:Boolean, val owner:LifecycleOwner, val state:Lifecycle.State, val model:MainViewModel): FlowCollector<Any?> {
    override suspend fun emit(value:Any?) {
        // With flag false, events are handled in any lifecycle state; null values and other event
        // classes are dropped.
        val bus = value as EventBus.Bus?
        if ((!flag || owner.lifecycle.currentState.isAtLeast(state))
            && bus != null
            && bus.clazz == CopyBookmarksEvent::class.java) {
            val event = bus.event as CopyBookmarksEvent
            model.exportSearchEngines(event)
        }
    }
}
