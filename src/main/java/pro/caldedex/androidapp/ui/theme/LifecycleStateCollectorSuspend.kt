/*
 * Suspends while collecting a flow and passes every item to the font-refresh collector; because
 * checkState is false, items are handled whatever the lifecycle state.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

internal suspend fun observeLifecycleState(
    flow: Flow<Any?>,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    activity: MarkConfigActivity
): Unit = flow.collect(
    LifecycleStateCollector(
        checkState = false,
        lifecycleOwner = lifecycleOwner,
        minState = minState,
        activity = activity
    )
)
