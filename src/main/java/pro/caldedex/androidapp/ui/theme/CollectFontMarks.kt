/*
 * Collects a flow of bus events with a FontClickCollector. It gates collection by lifecycle in one
 * of two ways: through repeatOnLifecycle on lifecycleOwner, or by letting the collector drop
 * events while collectOwner is below minState.
 */
package pro.caldedex.androidapp.ui.theme

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun collectFontMarks(
    repeat: Boolean, lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State, collectFrom: Flow<*>, collectOwner: LifecycleOwner,
    fragment: MarkConfigActivity
) {
    if (!repeat) {
        // repeatOnLifecycle starts collection when lifecycleOwner reaches minState and cancels it
        // when the lifecycle drops below, so this collector skips its own state check.
        lifecycleOwner.repeatOnLifecycle(minState) {
            collectFrom.collect(FontClickCollector(false, collectOwner, minState, fragment))
        }
    } else {
        // Without repeatOnLifecycle the collector checks the lifecycle state itself
        collectFrom.collect(FontClickCollector(true, collectOwner, minState, fragment))
    }
}
