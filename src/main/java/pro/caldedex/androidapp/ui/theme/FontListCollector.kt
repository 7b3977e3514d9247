/*
 * Collects a flow of font-list values, either restarted with the owner's lifecycle state or
 * directly, passing each value to a collector built from the given owner, state and activity.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FontListActivity.collectFontList(
    collectOnly: Boolean,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any>,
    ownerForCollect: LifecycleOwner,
    activity: FontListActivity
) {
    if (!collectOnly) {
        // Collect only while the owner's lifecycle is at least in the given state.
        owner.repeatOnLifecycle(state) {
            // Each time the state is reached a fresh collect starts; falling below it cancels this
            // one.
            flow.collect(fontListCollector(ownerForCollect, state, activity))
        }
    } else {
        // Ungated, this runs until the flow completes or the caller is cancelled.
        flow.collect(fontListCollector(ownerForCollect, state, activity))
    }
}

private fun fontListCollector(
    ownerForCollect: LifecycleOwner,
    state: Lifecycle.State,
    activity: FontListActivity
): FlowCollector<Any> = FlowCollector { }
