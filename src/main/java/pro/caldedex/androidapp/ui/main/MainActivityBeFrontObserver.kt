package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] for the activity. Without [repeatOnState] the collection restarts each time
 * [owner] reaches [state]; with it the flow is collected once and the collector checks the
 * lifecycle state of [collectorOwner] on every emission.
 */
suspend fun observeBeFront(
    repeatOnState: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    collectorOwner: LifecycleOwner,
    activity: MainActivity,
) {
    if (!repeatOnState) {
        // repeatOnLifecycle cancels collection when owner falls below state, restarts it on
        // return, and suspends until owner is destroyed.
        owner.repeatOnLifecycle(state) {
            flow.collect(MainActivityBeFrontCollector(false, collectorOwner, state, activity))
        }
    } else {
        // The lifecycle never cancels this collection, so the collector drops emissions instead.
        flow.collect(MainActivityBeFrontCollector(true, collectorOwner, state, activity))
    }
}
