/*
 * Maps an upstream flow to Unit-or-null values via HomeActivityMappedCollector; the upstream must
 * emit lists, or the collector's cast throws.
 */
package pro.caldedex.androidapp.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeActivityMappedFlow(
    private val upstream: Flow<Any?>,
    private val activity: HomeActivity,
) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        upstream.collect(HomeActivityMappedCollector(collector, activity))
    }
}
