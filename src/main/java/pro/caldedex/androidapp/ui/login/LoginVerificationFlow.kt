/*
 * Wraps a nullable login-verification state flow so that each collection passes every state
 * through a LoginVerificationFlowCollector tied to the activity.
 */
package pro.caldedex.androidapp.ui.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginVerificationFlow(private val source: Flow<LoginVerificationState?>, private val activity: LoginVerificationActivity) : Flow<Unit?> {

    override suspend fun collect(collector: FlowCollector<Unit?>) {
        source.collect(LoginVerificationFlowCollector(collector, activity))
    }
}
