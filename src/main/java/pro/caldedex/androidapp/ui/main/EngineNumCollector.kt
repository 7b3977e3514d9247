/*
 * Forwards engine-number update events from a flow to the activity's view model. When
 * lifecycleBound is true, items arriving while the owner is below lifecycleLevel are dropped.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector

class EngineNumCollector(
    private val lifecycleBound: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleLevel: Lifecycle.State,
    private val activity: MainActivity
) : FlowCollector<Any?> {
    override suspend fun emit(markItem: Any?) {
        // Any non-null item that is not an EventBus.Bus throws a ClassCastException here.
        val item = markItem as EventBus.Bus?

        if (!lifecycleBound || lifecycleOwner.lifecycle.currentState.isAtLeast(lifecycleLevel)) {
            if (item != null) {
                // Exact class comparison, so subclasses of EngineNumUpdateEvent are ignored.
                if (item.clazz == EngineNumUpdateEvent::class.java) {
                    // Fails when the item carries no event
                    item.event as EngineNumUpdateEvent
                    activity.viewModel.updateEngineNum()
                }
            }
        }
    }

}
