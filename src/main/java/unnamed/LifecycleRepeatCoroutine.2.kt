package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// When the flag is unset, the collection is restarted through repeatOnLifecycle each time
// lifecycleOwner reaches minState; otherwise the stream is collected directly.
suspend fun LifecycleRepeatCoroutine(useRepeatOnLifecycle: Boolean, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, flow: ValueStream, viewLifecycleOwner: LifecycleOwner, fragment: HomeReadStateController) {
    if (!useRepeatOnLifecycle) {
        // repeatOnLifecycle suspends until lifecycleOwner is destroyed, cancelling the block below
        // minState and relaunching it on return.
        lifecycleOwner.repeatOnLifecycle(minState, LifecycleRepeatBlock(flow, viewLifecycleOwner, minState, fragment))
    } else {
        // Collected once here; never restarted by lifecycle changes.
        flow.collect(LifecycleCollectBlock(true, viewLifecycleOwner, minState, fragment))
    }
}
