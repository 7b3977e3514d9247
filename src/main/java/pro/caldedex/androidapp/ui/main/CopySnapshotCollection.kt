/*
 * Collects a flow of bus messages and passes each CopySnapshotEvent payload to the view model's
 * handleCopySnapshot, skipping nulls and other event classes.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.CopySnapshotEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Filter the flow with only the CopySnapshotEvent.
 */
internal suspend fun Flow<Any>.collectCopySnapshots(owner: LifecycleOwner, state: Lifecycle.State, model: MainViewModel) {
    val collector = object  : FlowCollector<Any?> {
        // Because this is false, the lifecycle-state test in emit always passes, so events are
        // handled in any owner state.
        private val enabled = false

        override suspend fun emit(value: Any?) {
            // A non-null value that is not an EventBus.Bus makes this cast throw and ends
            // collection; null is ignored below.
            val event = value as EventBus.Bus?
            if ((!enabled || owner.lifecycle.currentState.isAtLeast(state))
                    && event != null
                    && event.clazz == CopySnapshotEvent::class.java) {
                model.handleCopySnapshot(event.event as CopySnapshotEvent)
            }
        }
    }

    // Collects this flow into the collector above
    this.collect(collector)
}
