package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Unless collecting directly, the flow is only collected while the owner's lifecycle is at least [state].
internal suspend fun <T> Flow<T>.collectForClass(
    host: LifecycleFlowHost,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    collectorOwner: LifecycleOwner,
    collectDirectly: Boolean
) {
    if (!collectDirectly) {
        // Collection is cancelled below state and restarted on re-entry, so a cold flow starts
        // over each time.
        owner.repeatOnLifecycle(state) {
            this@collectForClass.collect { value ->
                host.deliver(value, collectDirectly, collectorOwner, state)
            }
        }
    } else {
        // Ignores lifecycle; runs until the flow completes or the caller is cancelled.
        this@collectForClass.collect { value ->
            host.deliver(value, collectDirectly, collectorOwner, state)
        }
    }
}
