/*
 * Reads bus messages from a flow and, for each one whose class is ActionSelectUpdateEvent, asks
 * the reader activity's view model to reload its actions.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ActionSelectUpdateEvent
import unnamed.EventBus

class ActionSelectCollector(
    // When set, events are only handled while the owner is at least in minState
    private val isRepeatMode: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: ReaderActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every emitted value must be null or an EventBus.Bus, or this cast throws
        // ClassCastException; a null value is ignored by the check below.
        val any = value as EventBus.Bus?
        if ((!isRepeatMode || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && any != null && any.clazz == ActionSelectUpdateEvent::class.java){
            val payload = any.event as ActionSelectUpdateEvent
            activity.readerViewModel.loadActions()
        }
    }
}
