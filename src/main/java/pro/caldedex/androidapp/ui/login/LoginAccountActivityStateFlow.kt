/*
 * Adapts an upstream state flow into a Flow of Unit by wrapping each downstream collector.
 */
package pro.caldedex.androidapp.ui.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginAccountActivityStateFlow<T : LoginAccountState>(private val upstream: Flow<T>, private val activity: LoginAccountActivity) :
    Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Upstream is collected only when this flow is collected, and again on each collection.
        upstream.collect(LoginAccountActivityStateCollector(collector, activity))
    }
}
