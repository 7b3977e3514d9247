/*
 * Listens on the event bus and calls exitScreen on the activity for each LogoutEvent item,
 * skipping items while checkState is set and the owner is below minState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.data.LogoutEvent

class LogoutCollector(
    private val checkState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: BaseLoadingActivity
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // For example, with minState STARTED, an item arriving while the owner is only CREATED is
        // dropped, not delayed.
        if (checkState && !owner.lifecycle.currentState.isAtLeast(minState)) return
        if (value == null || value.clazz != LogoutEvent::class.java) return
        val event = value.event as LogoutEvent
        activity.exitScreen()
    }
}
