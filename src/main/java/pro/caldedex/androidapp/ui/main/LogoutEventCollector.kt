/*
 * Reacts to bus values that carry a LogoutEvent by clearing MarkReviewScheduler and then, at most
 * once every three seconds as tracked by the view model's lastSyncTime, either refreshing the
 * navigator (invalid token) or resetting all view model data.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.LogoutEvent
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MarkReviewScheduler
import unnamed.SearchView

class LogoutEventCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val viewModel: MainViewModel,
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // Check lifecycle state before processing
        if (checkState && !owner.lifecycle.currentState.isAtLeast(state)) return

        if (value != null) {
            // Values of other event classes are ignored, and this match is what makes the cast
            // below hold.
            if (value.clazz == LogoutEvent::class.java) {
                val event = value.event as LogoutEvent
                // The scheduler is cleared before the time check, so even events dropped as
                // repeats clear it.
                MarkReviewScheduler.clear()
                // Ignore logout events arriving within 3 seconds of the last handled one
                if (System.currentTimeMillis() - viewModel.lastSyncTime >= 3000) {
                    // With lastSyncTime 10000, an event at 11500 ms (gap 1500) is dropped; one at
                    // 13000 ms reaches this line and sets the stamp to 13000.
                    viewModel.lastSyncTime = System.currentTimeMillis()
                    if (event.tokenInvalid) {
                        (viewModel.navigator as SearchView?)?.refresh()
                    } else {
                        viewModel.resetAllData(true)
                    }
                }
            }
        }
    }
}
