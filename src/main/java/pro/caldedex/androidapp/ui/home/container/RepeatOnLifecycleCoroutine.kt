/*
 * Collects an UpdateStream for a HomeContainerFragment, either tied to a lifecycle or immediately,
 * depending on a flag.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.UpdateStream

inline suspend fun <T> HomeContainerFragment.repeatOnLifecycleCoroutine(
    collectDirectly: Boolean,
    flowOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: UpdateStream<T>,
    lifecycleOwner: LifecycleOwner
) {
    // Either restart collection each time the owner reaches minState, or collect once right away
    if (!collectDirectly) {
        // Suspends until flowOwner is destroyed, cancelling the collection whenever its state
        // drops below minState and relaunching it on return.
        flowOwner.repeatOnLifecycle(minState) {
            // A fresh collector is built on each relaunch, and it always receives collectDirectly
            // as false.
            flow.collect(
                NestedEngineReadLineUpdateCollector(
                    collectDirectly,
                    lifecycleOwner,
                    minState, this@repeatOnLifecycleCoroutine
                )
            )
        }
    } else {
        // This path ignores flowOwner, so collection is not paused by lifecycle changes.
        flow.collect(
            EngineReadLineUpdateCollector(
                collectDirectly, lifecycleOwner,
                minState, this@repeatOnLifecycleCoroutine
            )
        )
    }
}
