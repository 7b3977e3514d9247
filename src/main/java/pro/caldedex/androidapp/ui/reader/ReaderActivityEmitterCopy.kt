/*
 * Mirrors ReaderActivityEmitter: null messages and other event classes are ignored, and a
 * mark-creation message calls onMarkCreated on the reader view model unless gating is on and the
 * owner's lifecycle is below minState.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.MarkCreateEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

internal class ReaderActivityEmitterCopy(
    private val enabled: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: ReaderActivity,
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        if ((enabled && !owner.lifecycle.currentState.isAtLeast(minState))) {
            return
        }
        value?.let {
            if (value.clazz != MarkCreateEvent::class.java) {
                return
            }
            // The event data must be a mark creation event
            value.event as MarkCreateEvent
            // A payload that fails the cast above throws ClassCastException before this call.
            activity.readerViewModel.onMarkCreated()
        }

    }
}
