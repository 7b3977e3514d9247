/*
 * Filters event-bus values and sends copy-marks events to MainViewModel.exportMarksAsText. It can
 * also drop them while the owner is below a minimum lifecycle state.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.CopyMarksInBookmarksEvent
import unnamed.EventBus

class CopyMarksFlowCollector(
    private val checkLifecycleState: Boolean,
    private val owner: LifecycleOwner,
    private val minimumState: Lifecycle.State,
    private val model: MainViewModel,
) : FlowCollector<Any?> {

    /**
     * A null value does nothing. A non-null value that is not a Bus throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        (value as EventBus.Bus?)?.run {
            // When enabled, an event arriving below minimumState is dropped, for example at
            // CREATED when STARTED is required.
            if (checkLifecycleState && !owner.lifecycle.currentState.isAtLeast(minimumState)) {
                return
            }
            if (clazz == CopyMarksInBookmarksEvent::class.java) model.exportMarksAsText(event as CopyMarksInBookmarksEvent)
        }
    }
}
