/*
 * Wraps an upstream flow so each value passes through StartActivityCollector before reaching the
 * collector.
 */
package pro.caldedex.androidapp.ui.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartActivityFlow(
    private val upstream: Flow<Any?>,
    private val activity: StartActivity
): Flow<Any?>{
    override suspend fun collect(c: FlowCollector<Any?>) {
        // Each collect call builds a fresh StartActivityCollector wrapping that call's collector.
        upstream.collect(StartActivityCollector(c, activity))
    }
}
