/*
 * Reacts to event-bus items whose type is WhiteNewEvent by setting the activity view model's
 * white-new flag to true, optionally only while the owner's lifecycle is at least the given state.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.WhiteNewEvent
import unnamed.EventBus
import unnamed.EventCollector
import unnamed.ViewUtils

/**
 * When requireState is false, owner and state are never consulted and every matching item is
 * handled.
 */
class WhiteNewEventCollector(
    val requireState: Boolean,
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val activity: MainActivity
) : EventCollector<EventBus.MarkItem?> {

    override suspend fun emit(value: EventBus.MarkItem?) {
        val item = value

        // Only bus items carrying a WhiteNewEvent are handled, optionally gated on the owner's lifecycle state
        if ((!requireState || owner.lifecycle.currentState.isAtLeast(state)) && 
            item != null && 
            ViewUtils.isOfType(item.type, WhiteNewEvent::class.java)) {
            
            val event = item.data as WhiteNewEvent
            // The flag is always set to true, whatever the event carries.
            activity.viewModel.updateWhiteNew(true)
        }
    }
}
