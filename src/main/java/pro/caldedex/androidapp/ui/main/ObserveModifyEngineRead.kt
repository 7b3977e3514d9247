/*
 * Suspends while collecting the flow and hands engine read events to the activity.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun observeModifyEngineRead(
    event: Flow<*>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: MainActivity
) {
    // With false, items are handled whatever the owner's lifecycle state.
    event.collect(ModifyEngineReadCollector(false, owner, state, activity))
}
