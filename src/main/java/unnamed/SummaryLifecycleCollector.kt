/*
 * Picks how a flow reaches SummaryFragment: a clear flag hands collection to repeatOnLifecycle on
 * the first owner, while a set flag collects once into SummaryUpdateCollector.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SummaryLifecycleCollector<T>(
    private val flag: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val owner1: LifecycleOwner,
    private val fragment: SummaryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without the flag, collection restarts each time the lifecycle reaches the given state
        if (!flag) {
            owner.repeatOnLifecycle(state, RepeatingCollector(flow, owner1, state, fragment))
            // repeatOnLifecycle suspends until the owner is destroyed, so returning keeps the two
            // paths apart.
            return
        }
        val flow = this.flow
        val lifecycleOwner = owner1
        // Single collection in the caller's coroutine, with no restart when the lifecycle leaves
        // the state.
        flow.collect(SummaryUpdateCollector(true, lifecycleOwner, state, fragment))
    }
}
