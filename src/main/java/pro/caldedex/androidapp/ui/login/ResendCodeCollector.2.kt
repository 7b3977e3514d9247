/*
 * Listens on an event-bus flow and, when a resend-code event's type matches the activity's login
 * type, marks the view model as sending and fires the resend button's click listener.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import pro.caldedex.androidapp.data.ResendCodeEvent
import unnamed.EventBus

internal suspend fun collectResendCodes(
    activity: LoginAccountActivity,
    eventFlow: Flow<EventBus.Bus?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    // The lifecycle state is only checked when this is set
    checkLifecycle: Boolean = false
) {
    eventFlow.collect {
        // Null events are skipped, as are events arriving below minState when checkLifecycle is
        // set; return@collect drops only this event and keeps collecting.
        if ((checkLifecycle && !owner.lifecycle.currentState.isAtLeast(minState)) || it == null) {
            return@collect
        }
        // An exact class match guards the cast below, so subclasses of ResendCodeEvent are skipped
        // as well.
        if (it.clazz != ResendCodeEvent::class.java)
            return@collect

        (it.event as ResendCodeEvent).let { resendCode ->
            if (resendCode.type == activity.loginType) {
                // Sending is set first; callOnClick then runs the button's listener at once on
                // this thread.
                activity.viewModel.setSending(true)
                activity.binding.resendButton.callOnClick()
            }
        }
    }
}
