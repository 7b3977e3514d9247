/*
 * Collects bus events for LoginAccountActivity and finishes that activity when a
 * ResetPasswordCodeVerifiedEvent arrives while its loginType is LoginType.TypeForgetPassword.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import pro.caldedex.androidapp.data.ResetPasswordCodeVerifiedEvent
import unnamed.EventBus.Bus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoginType

class LoginAccountEventCollector(
    private val checkLifecycleState: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: LoginAccountActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value is dropped by the ev != null test below, but a non-null value that is not a
        // Bus throws ClassCastException here.
        val ev = (value as Bus?)
        // events are ignored while the owner is below minState, if that check is enabled
        if ((!checkLifecycleState || owner.lifecycle.currentState.isAtLeast(minState)) && ev != null) {
            // Events are matched by their clazz field, so any other event class passes through
            // with no effect.
            if (ev.clazz == ResetPasswordCodeVerifiedEvent::class.java) {
                val event = ev.event as ResetPasswordCodeVerifiedEvent
                if (activity.loginType == LoginType.TypeForgetPassword) {
                    activity.finish()
                }
            }
        }
    }
}
