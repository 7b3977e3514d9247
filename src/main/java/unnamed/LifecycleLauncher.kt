/*
 * Starts collecting a flow in the owner's lifecycle scope on the main dispatcher, and hands each
 * value to the block through LifecycleLaunchBlock. Because it uses collectLatest, a block that is
 * still running is cancelled when a newer value arrives.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.yield
import java.util.concurrent.ConcurrentHashMap

fun <T> launchWhenStartedFlow(
    flow: Flow<T>,
    owner: LifecycleOwner,
    strings: ConcurrentHashMap<*, *>,
    keys: Set<*>,
    base: AbstractBase,
    block: suspend (T) -> Unit
): Job {
    // Only gate the flow on the owner's lifecycle while lifecycle handling is enabled.
    val source = if (!LifecycleFlags.ignoreLifecycle) {
        flow.wrapWithGate(owner)
    } else {
        flow
    }

    return (owner.lifecycleScope + Dispatchers.Main.immediate)
        .launch(start = CoroutineStart.UNDISPATCHED) {
            // UNDISPATCHED runs the coroutine on the caller's thread up to this point; yield then
            // suspends, so launch returns the Job before collection begins.
            yield()
            source.collectLatest(LifecycleLaunchBlock(block, owner))
        }
}
