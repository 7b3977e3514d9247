/*
 * Picks how a flow is collected, then sends each value to the fragment's observeLifecycleState;
 * the lifecycle-bound path goes through lifecycleState, which always passes false as the flag.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 收集[flow]：[isMainThread]为true时直接收集，
 * 否则在[owner]的生命周期达到[state]时重复收集
 */
internal suspend fun <T> CoroutineScope.repeatOnLifecycle(
    isMainThread: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    activityOwner: LifecycleOwner,
    fragment: CollectFragment<T>
) {
        if (isMainThread) {
            flow.collect { value ->
                fragment.observeLifecycleState(isMainThread, activityOwner, state, value)
            }
        } else {
            // A new collection starts each time owner reaches state and is cancelled when the
            // lifecycle falls below it.
            owner.repeatOnLifecycle(state) {
                lifecycleState(activityOwner, state, flow, fragment)
            }
        }
}
