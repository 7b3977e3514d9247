/*
 * Suspend block used as the repeatOnLifecycle body: each run collects the flow into a new
 * LifecycleFlowCollector built with a false flag and the given owner, state and fragment.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatingCollector<T>(
    private val flow: Flow<T>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: SummaryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(LifecycleFlowCollector(false, owner, state, fragment))
    }
}
