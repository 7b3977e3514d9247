/*
 * Event-bus collector that passes CopyBookmarksEvent payloads to
 * MainViewModel.handleCopyBookmarks, gating on the owner's lifecycle state unless flag is false.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.CopyBookmarksEvent
import unnamed.EventBus

class MainViewModel3Collector2 (val flag:Boolean, val owner:LifecycleOwner, val state: Lifecycle.State, val model:MainViewModel): FlowCollector<Any?> {
    override suspend fun emit(value:Any?) {
        val bus = value as EventBus.Bus?
        if ((!flag || owner.lifecycle.currentState.isAtLeast(state))) {
            if (bus != null) {
                // Matches the declared event type exactly, so subclasses of CopyBookmarksEvent are
                // not routed here.
                if (bus.eventType() == CopyBookmarksEvent::class.java) {
                    val payload = bus.payload()
                    // The cast relies on the payload agreeing with eventType; a mismatch throws
                    // ClassCastException.
                    val event = payload as CopyBookmarksEvent
                    model.handleCopyBookmarks(event)
                }
            }
        }
    }
}
