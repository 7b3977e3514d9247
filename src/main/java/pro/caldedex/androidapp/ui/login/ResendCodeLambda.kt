/*
 * Coroutine body that collects the given flow into a ResendCodeCollector for the activity,
 * suspending until the flow completes or the coroutine is cancelled.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 重新发送验证码结果监听回调
 */
class ResendCodeLambda(
    private val flowSource: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: LoginVerificationActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With checkLifecycle false, owner and minState are never read, so every event is handled
        // in any lifecycle state.
        flowSource.collect(
            ResendCodeCollector(
                checkLifecycle = false,
                owner = owner,
                minState = minState,
                activity = activity
            )
        )
    }
}
