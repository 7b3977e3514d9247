/*
 * Picks between collecting a flow at once and collecting it under repeatOnLifecycle, passing both
 * branches the same owner, state and fragment.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [listenTo] right away when [ifTrueElseFalse] is set; otherwise collects it
 * each time [viewLifecycleOwner] reaches [requiredState].
 */
suspend fun RepeatOnLifecycleBlock3(
    ifTrueElseFalse: Boolean,
    viewLifecycleOwner: LifecycleOwner,
    requiredState: Lifecycle.State,
    listenTo: Flow<Any?>,
    collectLatest: LifecycleOwner,
    self: HomeContainerFragment
) {
    when (ifTrueElseFalse) {
        // Suspends until listenTo completes or this coroutine is cancelled, whatever
        // viewLifecycleOwner's state.
        true ->
            listenTo.collect(DirectFlowCollector(true, collectLatest, requiredState, self))
        false ->
            viewLifecycleOwner.repeatOnLifecycle(requiredState) {
                // Restarts on each entry into requiredState; repeatOnLifecycle cancels it when the
                // owner drops below that state.
                FlowCollect(listenTo, collectLatest, requiredState, self)
            }
    }
}
