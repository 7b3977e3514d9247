/*
 * Tests each event-bus value emitted by a flow and, for a reset-password-verified event, finishes
 * the activity when its login type is forget-password. The lifecycle gate applies only when
 * checkLifecycle is true.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ResetPasswordCodeVerifiedEvent
import unnamed.EventBus
import unnamed.LoginType
import kotlin.jvm.internal.Intrinsics

/*
 * 收集步骤：当事件总线收到 ResetPasswordCodeVerifiedEvent，
 * 且登录页的登录类型为“忘记密码”时，结束登录页。
 */
class ResetPasswordCollectorStep(
    private val checkLifecycle: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: LoginAccountActivity,
) : FlowCollector<EventBus.Bus?> {
    override suspend fun emit(value: EventBus.Bus?) {
        // Null values and events of any other class fall through silently; the class match uses
        // exact equality, so a subclass of the event would not pass.
        if ((!checkLifecycle || lifecycleOwner.lifecycle.currentState.isAtLeast(minState))
            && value != null
            && Intrinsics.areEqual(value.clazz, ResetPasswordCodeVerifiedEvent::class.java)
        ) {
            val event = value.event as ResetPasswordCodeVerifiedEvent
            // With any other login type, the activity stays open after the same event.
            if (activity.loginType == LoginType.TypeForgetPassword) {
                activity.finish()
            }
        }
    }
}
