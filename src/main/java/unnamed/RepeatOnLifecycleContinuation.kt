/*
 * Picks how the flow is collected: restarted with one owner's lifecycle, or collected once with a
 * collector tied to the second owner.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleContinuation(
    private val repeatMode: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow,
    private val owner1: LifecycleOwner,
    private val settingFragment: SettingFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // False repeats: each time owner reaches state a new collection starts, cancelled when
        // owner falls below it; true collects once.
        if (!repeatMode) {
            owner
                .repeatOnLifecycle(state)
                    { CollectLifecycleContinuation(flow, owner1, state, settingFragment).invoke(this) }
        } else
            flow.collect(LifecycleFlowCollector(true, owner1, state, settingFragment))
    }
}
