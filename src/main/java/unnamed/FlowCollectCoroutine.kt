package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

// Runs on each lifecycle restart and hands every emitted value to a non-repeating collector.
suspend fun SummaryDetailFragment.flowCollectCoroutine(flow: Flow<Boolean>, owner: LifecycleOwner, state: Lifecycle.State) {
    // Every call builds a new collector with the flag false, and suspends until the flow completes
    // or is cancelled.
    flow.collect(MarkUpdateCollectorAlt(false, owner, state, this))
}
