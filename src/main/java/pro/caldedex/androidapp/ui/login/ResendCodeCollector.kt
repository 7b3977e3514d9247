/*
 * Turns event-bus values into a resend action: when a ResendCodeEvent matches the activity's login
 * type, it turns on loading and clicks the resend button. With flag set, events are dropped unless
 * the owner's lifecycle is at least minState.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ResendCodeEvent
import unnamed.EventBus

class ResendCodeCollector(
    private val flag: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: LoginAccountActivity
) : FlowCollector<EventBus.Bus?> {
    // Triggers the resend button when a ResendCodeEvent for the current login type arrives
    override suspend fun emit(value: EventBus.Bus?) {
                // For example, with minState STARTED, an event that arrives while the owner is
                // only CREATED is ignored.
                val isActive = if(!(flag)) true else owner.lifecycle.currentState.isAtLeast(minState)
                if(isActive && value != null && value.eventClass() == ResendCodeEvent::class.java) {
                    val payload = value.payload()
                    val event : ResendCodeEvent = payload as ResendCodeEvent
                    // Events for other login types are ignored.
                    if(event.type == activity.getLoginType()) {
                        // Loading is on before callOnClick runs the click listener.
                        activity.getViewModel().setLoading(true)
                        activity.getBinding().resendButton.callOnClick()
                    }
                }
    }
}
