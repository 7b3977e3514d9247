package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.Continuation
import unnamed.EventBus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RemoveEvent
import kotlin.jvm.internal.Intrinsics

class FontListActivityEmitter(
    private val enabled: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: FontListActivity
) : FlowCollector<EventBus.Bus?> {
    /**
     * Never suspends; it always returns Unit after handling the value synchronously.
     */
    override suspend fun emit(value: EventBus.Bus?) {
        // Only react to remove events, and only while the owner is in the required state when enabled
        if ((!enabled || owner.lifecycle.currentState.isAtLeast(state))
            && value != null
            && Intrinsics.areEqual(value.getEventClass(), RemoveEvent::class.java)
        ) {
            // Fails if the payload is missing or not a RemoveEvent
            value.getEvent() as RemoveEvent
            // Runs once per matching event, so repeated removes rebuild the view each time.
            activity.initView()
        }
        return Unit
    }
}
