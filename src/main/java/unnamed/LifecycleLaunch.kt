package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleLaunch(
    private val resumed: Boolean,
    private val flow: LifecycleOwner,
    private val start: Lifecycle.State,
    private val collector: Flow<Any?>,
    private val stop: LifecycleOwner,
    private val end: InsightPopup,
) {
    suspend operator fun invoke(suspendBlock: CoroutineScope) {
        // Without the flag, collection is restarted whenever the owner reaches [start];
        // with it, the flow is collected once and the collector checks the state itself.
        if (!resumed) {
            // repeatOnLifecycle cancels this block when the owner falls below [start] and reruns
            // it on return; the call returns only after the owner is destroyed.
            flow.repeatOnLifecycle(start) {
                collector.collect(ResumedCollector(false, stop, start, end))
            }
        } else {
            collector.collect(ResumedCollector(true, stop, start, end))
        }
    }
}
