/*
 * Collects a flow on behalf of a ThemeActivity, either restarted by lifecycleOwner's lifecycle or
 * directly in the calling coroutine, handing each collector the flag, viewLifecycleOwner, minState
 * and activity.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.Flow

/**
 * With useRepeat set, the flow is collected once in the caller's coroutine, with no lifecycle
 * gating.
 */
private suspend fun themeActivity4(
    useRepeat: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Any>,
    viewLifecycleOwner: LifecycleOwner,
    activity: ThemeActivity
) {
    // Without useRepeat, collection restarts each time lifecycleOwner reaches minState.
    if (!useRepeat) {
        lifecycleOwner.repeatOnLifecycle(minState)
        {
            // repeatOnLifecycle cancels this collection whenever lifecycleOwner falls below
            // minState.
            flow.collect(ThemeActivityBlockCollector(false, viewLifecycleOwner, minState, activity))
        }
    } else
        flow.collect(ThemeActivityCollector(true, viewLifecycleOwner, minState, activity))
}
