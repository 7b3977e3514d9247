/*
 * Collects the event stream into a HomeCollector, either at once or restarted each time the
 * lifecycle reaches minState.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.EventStream

suspend fun collectHome(
    immediate: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: EventStream,
    viewOwner: LifecycleOwner,
    activity: MainActivity
) {
    if (immediate) {
        // Collect right away; the collector itself checks the lifecycle state
        flow.collect(HomeCollector(true, viewOwner, minState, activity))
    } else {
        // Cancels collection when the lifecycle drops below minState and resumes it on return;
        // suspends until destroyed.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(HomeCollector(false, viewOwner, minState, activity))
        }
    }
}
