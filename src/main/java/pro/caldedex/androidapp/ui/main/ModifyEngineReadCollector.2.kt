/*
 * Takes flow values as mark items and passes each ModifyEngineReadEvent on to the activity's view
 * model as an engine read change, first skipping items when a lifecycle state is required and the
 * owner has not reached it.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.ModifyEngineReadEvent
import unnamed.MarkEvents.MarkItem
import unnamed.et2

class ModifyEngineReadCollector(
    private val requireState: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: MainActivity
) : et2 {
    override suspend fun emit(value: Any?) {
        // A null value gets through the cast and is then dropped by the type check below.
        val markItem = value as MarkItem?
        // Skip items while the owner is below the required state, if one is required
        if (requireState && !owner.lifecycle.currentState.isAtLeast(state)) return
        if (markItem != null && markItem.type == ModifyEngineReadEvent::class.java) {
            val event = markItem.data as ModifyEngineReadEvent
            activity.getViewModel5()
                .onModifyEngineRead(event.engineId, event.isRead, event.isManual)
        }
    }
}
