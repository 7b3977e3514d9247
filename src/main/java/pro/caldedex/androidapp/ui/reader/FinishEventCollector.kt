/*
 * Reloads the reader activity's view model whenever the flow delivers a bus item whose class is
 * WhiteNewSyncFinishEvent. When checkState is true, such items are skipped unless the owner's
 * lifecycle is at least the given state.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent
import unnamed.EventBus

class FinishEventCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: ReaderActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is neither null nor an EventBus.Bus makes this cast throw, which ends the
        // surrounding collect.
        val markItem = value as EventBus.Bus?
        if ((!checkState || owner.lifecycle.currentState.isAtLeast(state)) &&
            markItem != null &&
            markItem.clazz == WhiteNewSyncFinishEvent::class.java
        ) {
            // The carried data has to be a WhiteNewSyncFinishEvent.
            markItem.event as WhiteNewSyncFinishEvent
            activity.readerViewModel.reload()
        }
    }
}
