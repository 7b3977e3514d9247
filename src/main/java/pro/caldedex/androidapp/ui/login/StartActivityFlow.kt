package pro.caldedex.androidapp.ui.login

import unnamed.Flow2
import kotlinx.coroutines.flow.FlowCollector

class StartActivityFlow(
    private val upstream: Flow2<Any?>,
    private val activity: StartActivity
): Flow2<Any?>{
    override suspend fun collect(c: FlowCollector<Any?>) {
        // Every upstream value reaches the given collector only after the activity has handled it.
        upstream.collect(StartActivityCollector(c, activity))
    }
}
