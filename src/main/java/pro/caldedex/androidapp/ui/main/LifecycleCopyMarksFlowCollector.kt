/*
 * Sends copy-marks events from an event-bus flow to MainViewModel.handleCopyMarksInBookmarks. When
 * the check is on, it ignores them while the owner's lifecycle is below the given state.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.CopyMarksInBookmarksEvent
import unnamed.EventBus

class LifecycleCopyMarksFlowCollector(
    checkLifecycleState: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    model: MainViewModel
) : FlowCollector<Any?> {
    private val checkLifecycleState = checkLifecycleState
    private val owner = owner
    private val minimumState = state
    private val model = model
    override suspend fun emit(value: Any?) {
        // A non-null value that is not a Bus throws here, before any lifecycle check.
        val anonymousClassReceiver = (value as EventBus.Bus?)
        // This runs before the null test, so with checking on the lifecycle is read even for null
        // values.
        if (checkLifecycleState && !owner.lifecycle.currentState.isAtLeast(minimumState)) return
        // Only clazz is compared, so the cast below requires event to match clazz.
        if (anonymousClassReceiver != null && anonymousClassReceiver.clazz == CopyMarksInBookmarksEvent::class.java) {
            model.handleCopyMarksInBookmarks(anonymousClassReceiver.event as CopyMarksInBookmarksEvent)
        }
    }
}
