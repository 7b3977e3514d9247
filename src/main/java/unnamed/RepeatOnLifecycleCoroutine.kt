package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow either restarted with the owner's lifecycle at the given state, or once directly.
inline suspend fun SummaryDetailFragment.repeatOnLifecycleCoroutine(separateRepeat: Boolean, owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, oLeifecycleOwner: LifecycleOwner) {
    // When separateRepeat is false, collection restarts each time owner reaches state and is
    // cancelled when it drops below; otherwise the flow is collected once.
    if (!separateRepeat) owner.repeatOnLifecycle(state) { flowCollectCoroutine(flow, oLeifecycleOwner, state) }
    else flow.collect(MarkUpdateCollector(true, oLeifecycleOwner, state, this))
}
