/*
 * Collects the stored flow into a RepeatingLifecycleFlowCollector built from the constructor
 * values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class CollectLifecycleContinuation(
    private val flow: Flow<*>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val settingFragment: SettingFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(RepeatingLifecycleFlowCollector(false, owner, state, settingFragment))
    }

}
