/*
 * Collects a flow in one of two ways chosen by a boolean flag: restarted around a lifecycle
 * owner's state, or once for as long as the caller's coroutine runs.
 */
package pro.caldedex.androidapp.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectVerificationFlow(
    loginScreenFlow: Boolean,
    loginScreenFlowCollector: LifecycleOwner,
    loginScreenFlowState: Lifecycle.State,
    verificationLiveData: Flow<*>,
    collectorOwner: LifecycleOwner,
    activity: LoginVerificationActivity,
) {
    // When the flag is false, this suspends until the owner is destroyed, restarting collection
    // each time the state is reached again.
    if (!loginScreenFlow) {
        // Collects only while the owner is at least in the given state
        return loginScreenFlowCollector.repeatOnLifecycle(loginScreenFlowState) {
            verificationLiveData.collect { value ->
            }
        }
    } else {
        // Otherwise collection ignores the lifecycle and runs until the flow completes or the
        // calling coroutine is cancelled.
        return verificationLiveData.collect { value ->
        }
    }
}
