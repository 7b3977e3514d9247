/*
 * Filters event bus messages as a FlowCollector, calling the activity's initView for each non-null
 * message whose class is exactly RemoveEvent.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventBus

class ThemeActivityCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: ThemeActivity,
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // When checkState is true, messages arriving while the lifecycle is below minState (e.g.
        // CREATED with minState STARTED) are dropped rather than queued.
        if ((!checkState || owner.lifecycle.currentState.isAtLeast(minState)) && value != null) {
            if (value.clazz == RemoveEvent::class.java) {
                val event = (value.event as RemoveEvent)
                activity.initView()
            }
        }
    }
}
