/*
 * Collects event-bus values from a flow and hands each one to a ResetPasswordCollectorStep, which
 * may finish the given login activity.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import unnamed.EventBus

/*
 * 收集重置密码验证事件，仅当登录类型为“忘记密码”时关闭登录页。
 */
suspend fun Flow<EventBus.Bus?>.collectResetPassword(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    activity: LoginAccountActivity
) {
    // Lifecycle checking is switched off here, so the step acts on every matching event whatever
    // state lifecycleOwner is in, and minState is never read.
    collect(ResetPasswordCollectorStep(
        checkLifecycle = false,
        lifecycleOwner = lifecycleOwner,
        minState = minState,
        activity = activity,
    ))
}
