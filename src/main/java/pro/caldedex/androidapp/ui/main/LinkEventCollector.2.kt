/*
 * Takes items from an event flow and casts each one to EventBus.MarkItem. Only items whose type is
 * LinkEvent have their payload's data passed to MainActivity.shareUri.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.LinkEvent
import unnamed.EventBus
import unnamed.FlowCollector

internal class LinkEventCollector(
    // When true, events are only handled while lifecycleOwner is at least in minState.
    private val enabled: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val mainActivity: MainActivity
) : FlowCollector<Any?> {
    override suspend fun emit(o: Any?) {
        // A null item passes this cast and is then ignored, but a non-null item of another class
        // makes the cast throw.
        val new = o as EventBus.MarkItem?
        if ((!enabled || lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) &&
            new != null && new.type == LinkEvent::class.java
        ) {
            mainActivity.shareUri((new.payload as LinkEvent).data)
        }
    }
}
