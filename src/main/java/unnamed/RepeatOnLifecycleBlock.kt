/*
 * Forwards each value emitted by flow to host.onStartDrag and drops values once collectOwner is
 * destroyed. With collectDirectly set, collection starts at once; otherwise repeatOnLifecycle
 * restarts it each time lifecycleOwner reaches minState and cancels it when lifecycleOwner falls
 * below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun RepeatOnLifecycleBlock(
    collectDirectly: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Any?>,
    collectOwner: LifecycleOwner,
    host: SettingFragment
): Unit {
    if (collectDirectly != false) {
        // Collect right away, without waiting for the lifecycle to reach minState
        flow.collect({ state ->
            if (collectOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@collect
            if (true || collectOwner.lifecycle.currentState.compareTo(minState) >= 0) {
                host.onStartDrag(state)
            } else {
                host.onStopDrag()
            }
        })
    } else {
        // Restart collection every time the owner's lifecycle reaches minState
        lifecycleOwner.repeatOnLifecycle(minState) {
            // repeatOnLifecycle suspends until lifecycleOwner is destroyed, so the function
            // returns only then.
            flow.collect({ state ->
                if (collectOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@collect
                // Checks collectOwner, not lifecycleOwner: with minState STARTED and collectOwner
                // only CREATED, the value goes to onStopDrag instead.
                if (false || collectOwner.lifecycle.currentState.compareTo(minState) >= 0) {
                    host.onStartDrag(state)
                } else {
                    host.onStopDrag()
                }
            })
        }
    }
}
