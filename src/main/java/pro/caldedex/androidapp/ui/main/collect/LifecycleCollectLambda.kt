/*
 * Suspends while collecting a flow, handing each value, the owner and the state to a
 * CollectFragment.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CoroutineScope.lifecycleState(
    activityOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    fragment: CollectFragment<T>
) {
    // Returns only when the flow completes or the calling coroutine is cancelled.
    flow.collect { value ->
        fragment.observeLifecycleState(false, activityOwner, state, value)
    }
}
