/*
 * Collects MarkEvent values into a MarkEventCollector bound to this activity, either in a single
 * collect call or restarted by repeatOnLifecycle.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun MarkConfigActivity.markEventCollect(
    singleCollect: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<MarkEvent>,
    context: LifecycleOwner,
) {
    if (singleCollect)
        flow.collect(MarkEventCollector(true, context, state, this))
    else
        owner.repeatOnLifecycle(state) {
            flow.collect(MarkEventCollector(true, context, state, this@markEventCollect))
        }
}
