/*
 * Handles resend-code results arriving on a flow of event-bus items. When a ResendCodeDoneEvent
 * arrives for code login or password reset, it re-enables the resend button, restarts the
 * countdown if the resend succeeded, and clears the code input. An optional lifecycle check can
 * drop events while the owner is below minState.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ResendCodeDoneEvent
import unnamed.CodeRequestType
import unnamed.EventBus

/**
 * 重新发送验证码结果监听回调
 */
class ResendCodeCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: LoginVerificationActivity,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-null value that is not an EventBus.Bus throws ClassCastException here; null passes
        // through and is ignored below.
        val bus = value as EventBus.Bus?
        if (!checkLifecycle || owner.lifecycle.currentState.isAtLeast(minState)) {
            // Only an exact ResendCodeDoneEvent class match is handled; other events on the same
            // flow are dropped.
            if (bus != null && bus.getEventClass() == ResendCodeDoneEvent::class.java) {
                val event = bus.getEvent() as ResendCodeDoneEvent
                // For any other login type, the button and the input stay as they are.
                if (activity.loginType === CodeRequestType.TypeLoginByCode || activity.loginType === CodeRequestType.TypeForgetPassword) {
                    activity.binding.resendButton.isEnabled = true
                    activity.binding.resendButton.alpha = 1.0f
                    // The button is re-enabled whether or not the resend succeeded, but the
                    // countdown restarts only on success.
                    if (event.success) {
                        LoginVerificationActivity.refreshCountdown(activity)
                    }
                    // The input is cleared on failure too.
                    activity.binding.codeInput.setText("")
                }
            }
        }
    }
}
