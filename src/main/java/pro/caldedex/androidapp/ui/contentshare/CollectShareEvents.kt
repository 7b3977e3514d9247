package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the share event flow for the host. isSafe=false: the flow is only collected while
// owner is at least in state, and collection restarts each time it gets there again.
// isSafe=true: the flow is collected directly, independent of the lifecycle.
suspend fun CoroutineScope.collectShareEvents(
    isSafe: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    event: LifecycleOwner,
    host: ContentShareHost
) {
    if (!isSafe) {
        // repeatOnLifecycle suspends until owner is destroyed, so this call returns only then or
        // when the calling scope is cancelled.
        owner.repeatOnLifecycle(state) {
            flow.collect(ShareEventCollectorAlt(false, event, state, host))
        }
    } else {
        // Here the call suspends until the flow completes.
        flow.collect(ShareEventCollector(true, event, state, host))
    }
}
