/*
 * Picks one of two ways to collect a font list flow for an activity: restarted through the
 * observer's lifecycle, or collected once directly.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend inline fun collectFontListLifecycle(
    collect: Boolean,
    observer: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    collector: LifecycleOwner,
    activity: FontListActivity
) {
    if (!collect) {
        // repeatOnLifecycle suspends until the observer is destroyed, rerunning the block each
        // time its lifecycle reaches state.
        observer.repeatOnLifecycle(state, FontListRepeatCollector(flow, collector, state, null, activity))
        return
    } else {
        // Suspends until the flow completes or the caller is cancelled.
        flow.collect(FontListStateCollector(true, collector, state, activity))
    }
}
