/*
 * Handles messages from an event stream for the verification screen and acts only on resend-code
 * completion events.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import pro.caldedex.androidapp.data.ResendCodeDoneEvent

import unnamed.CodeRequestType
import unnamed.EventHub
import unnamed.ValueCollector

/**
 * Reacts to resend-code results while the lifecycle owner is active enough.
 */
class ResendCodeEventCollector(
    private val shouldCheckLifecycle: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val activity: LoginVerificationActivity
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        // A null message passes the cast and is then ignored by the check below.
        val message = value as EventHub.Message?
        if ((!shouldCheckLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(
                minActiveState
            )) && message != null && message.eventType == ResendCodeDoneEvent::class.java
        ) {
            val eventData = message.payload as ResendCodeDoneEvent
            // Only the login-by-code and forgot-password flows react to this event; other login
            // types ignore it.
            if (activity.loginType == CodeRequestType.TypeLoginByCode ||
                activity.loginType == CodeRequestType.TypeForgetPassword
            ) {
                // The back text becomes enabled and fully opaque again, whatever the outcome.
                activity.binding.backText.isEnabled = true
                activity.binding.backText.alpha = 1F
                // The countdown restarts only when the resend succeeded.
                if (eventData.success) {
                    LoginVerificationActivity.refreshCountdown(activity)
                }
                // The entered code is cleared after every resend result, whether it succeeded or
                // failed.
                activity.binding.codeInput.setText("")
            }
        }
    }
}
