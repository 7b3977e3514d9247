/*
 * Collects EventBus.Bus wrappers from the flow and, for each carrying an AppBeFrontEvent, clears
 * the view model's refreshing flag, then refreshes the activity's sync state.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import pro.caldedex.androidapp.data.AppBeFrontEvent
import pro.caldedex.androidapp.util.EventBus
import kotlin.jvm.internal.Intrinsics

internal suspend fun collectBusEvents(
    flow: Flow<*>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: MainActivity
) {
    // With this false the lifecycle guard short-circuits, so events are handled whatever the
    // owner's current state.
    val checkLifecycle = false
    flow.collect { event ->
        event as EventBus.Bus?
        if (checkLifecycle && !owner.lifecycle.currentState.isAtLeast(state)) return@collect
        // Null wrappers and other event types are skipped.
        if (event != null && event.event is AppBeFrontEvent) {
            val appBeFrontEvent = event.event as AppBeFrontEvent
            activity.viewModel.setRefreshing(false)
            activity.refreshSyncState()
        }
    }
}
