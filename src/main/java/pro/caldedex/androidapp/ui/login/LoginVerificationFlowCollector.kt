/*
 * Turns each login-verification state into navigation. A non-blank email opens password reset. A
 * verified code opens the reset-password screen, finishes the activity and posts an event. Each
 * state that arrives leads to one downstream emission.
 */
package pro.caldedex.androidapp.ui.login

import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ResetPasswordCodeVerifiedEvent
import unnamed.EventBus
import unnamed.NavigationHelper

class LoginVerificationFlowCollector(private val collector: FlowCollector<Unit?>, private val activity: LoginVerificationActivity) : FlowCollector<LoginVerificationState?> {

    override suspend fun emit(value: LoginVerificationState?) {
        // A null state throws here, so the source must emit only non-null states.
        val state = value!!

        val email = state.email
        if (!email.isNullOrBlank()) {
            NavigationHelper.openPasswordReset(activity, email)
        }

        // Emits Unit once the verification result is known, null while it is still pending.
        val isCodeVerified = state.isCodeVerified
        val result = if (isCodeVerified != null) {
            if (isCodeVerified) {
                // The code is taken from the input field and trimmed, so leading or trailing
                // spaces are dropped before it is passed on.
                val code = activity.binding.codeInput.text.toString().trim()
                NavigationHelper.openLoginResetPassword(activity, activity.data, code)
                activity.finish()
                EventBus.post(ResetPasswordCodeVerifiedEvent())
            }
            Unit
        } else {
            null
        }

        collector.emit(result)
    }
}
