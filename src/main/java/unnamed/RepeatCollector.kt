/*
 * Collects event-bus items and, for a SearchEngineInitedEvent, reloads the controller's view
 * model, observes it with an EmptyReadStateNotifier and refreshes the trial banner.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.SearchEngineInitedEvent

class RepeatCollector(
    private val enabled: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val controller: HomeReadStateController,
) : EventCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // With enabled false the lifecycle check is skipped; otherwise events arriving while the
        // owner is below state are dropped, not deferred.
        if (!enabled || owner.lifecycle.currentState.isAtLeast(state)) {
            // A null value or an event of any other class does nothing.
            if (value != null && value.clazz == SearchEngineInitedEvent::class.java) {
                val event = value.event as SearchEngineInitedEvent
                controller.viewModel.reload()
                ViewModelBinder.observe(controller.viewModel, EmptyReadStateNotifier(controller))
                controller.refreshTrialBanner()
            }
        }
    }
}
