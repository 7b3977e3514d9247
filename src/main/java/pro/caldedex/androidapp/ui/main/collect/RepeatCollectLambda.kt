/*
 * Picks how a fragment collects a flow: restarted along with the owner's lifecycle, or collected
 * once and directly while the caller runs.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatCollectLambda(
    private val searchOnly: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val owner1: LifecycleOwner,
    private val fragment: CollectFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!searchOnly) {
            // Each time owner reaches state, a new collection starts; it is cancelled when owner
            // drops below state, and owner1 goes to the observer.
            owner.repeatOnLifecycle(
                state,
                CollectFlowLambda(flow, owner1, state, fragment)::invoke
            )
        } else {
            //这种写法在生命周期不可见的时候，也会接收消息
            flow.collect(CollectSearchUpdateObserver(true, owner1, state, fragment))
        }
    }
}
