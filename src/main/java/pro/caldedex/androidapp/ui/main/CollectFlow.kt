/*
 * Sends a flow's values to a collector built from the view lifecycle owner, minimum state and
 * activity, tying collection to lifecycleOwner's state unless collectOnce is set.
 */
package pro.caldedex.androidapp.ui.main

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectFlow(
    collectOnce: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<*>,
    viewLifecycleOwner: LifecycleOwner,
    activity: MainActivity
) {
    // Either restart collection each time the owner reaches minState, or collect a single time.
    if (!collectOnce) {
        // repeatOnLifecycle suspends until the owner is destroyed, cancelling the block below
        // minState and relaunching it on return, so each restart builds a new collector.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(ReloadEventCollector(viewLifecycleOwner, minState, activity))
        }
    } else {
        // Not tied to any lifecycle: this suspends until the flow completes or the calling
        // coroutine is cancelled.
        flow.collect(OnceCollector(true, viewLifecycleOwner, minState, activity))
    }
}
