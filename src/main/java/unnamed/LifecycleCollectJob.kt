package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Collects the flow either straight away or only while the owner is at least in minState.
class LifecycleCollectJob(
    private val collectDirectly: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val collectorOwner: LifecycleOwner,
    private val fragment: ReadFragment,
) {
    public suspend fun start(): Unit {

        if (!collectDirectly) {
            // Suspends until the lifecycle is destroyed, running the inner block each time the
            // owner reaches minState and cancelling it whenever the state drops below.
            lifecycleOwner.repeatOnLifecycle(minState, LifecycleCollectInner(flow, collectorOwner, minState, null, fragment))
        } else {
            // Collected once here, never cancelled or restarted by later state changes.
            flow.collect(RepeatCollector(true, collectorOwner, minState, fragment))
        }
    }
}
