/*
 * Turns each login state into activity side effects plus a Unit signal. When a state carries a
 * codeSent result, the countdown is reset. If a resend was in progress, the result is posted as a
 * ResendCodeDoneEvent. Otherwise a successful send opens the code-request screen for the trimmed
 * account text, with the request type chosen from the activity's login type.
 */
package pro.caldedex.androidapp.ui.login

import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ResendCodeDoneEvent
import unnamed.EventBus
import unnamed.CodeRequestType
import unnamed.LoginType
import unnamed.NavigationHelper

// Handles the code-sent result of each state and passes Unit downstream.
class LoginAccountActivityStateCollector<T : LoginAccountState>(private val downstream : FlowCollector<Unit>, private val activity : LoginAccountActivity) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null codeSent skips all of this; Unit is still emitted below.
        value.codeSent?.let { isOk ->
            activity.viewModel.resetCountdown()
            // The flag is cleared before posting so that a later state takes the navigation path,
            // and return@let skips navigation for a resend.
            if (activity.viewModel.isSending) {
                activity.viewModel.isSending = false
                EventBus.post(ResendCodeDoneEvent(activity.loginType, isOk))
                return@let
            }
            if (isOk) {
                val account = activity.binding.accountInput.text.toString().trim()
                when (activity.loginType) {
                    LoginType.TypeLogin -> NavigationHelper.openCodeRequest(
                        activity,
                        CodeRequestType.TypeLoginByCode,
                        account
                    )

                    LoginType.TypeForgetPassword -> NavigationHelper.openCodeRequest(
                        activity,
                        CodeRequestType.TypeForgetPassword,
                        account
                    )
                }
            }
        }
        downstream.emit(Unit)
    }
}
