/*
 * Collects event bus messages from a flow and reruns the activity's initView for each non-null one
 * whose class is exactly RemoveEvent; other messages are ignored.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventBus

suspend fun collectMarkItems(

    flow: Flow<EventBus.Bus?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    activity: ThemeActivity,
) {
    // The lifecycle state is not checked for this collector.
    val checkState = false
    flow.collect(object : FlowCollector<EventBus.Bus?> {

        override suspend fun emit(value: EventBus.Bus?) {
            // With checkState false the lifecycle clause is always true, so owner and minState
            // never block a message; only nulls are dropped.
            if ((!checkState || owner.lifecycle.currentState.isAtLeast(minState)) && value != null) {
                if (value.clazz == RemoveEvent::class.java) {
                    val event = (value.event as RemoveEvent)
                    activity.initView()
                }
            }
        }
    })
}
