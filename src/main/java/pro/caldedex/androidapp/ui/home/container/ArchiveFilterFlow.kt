/*
 * Turns an upstream list flow into a Unit-or-null flow by wrapping the collector in
 * ArchiveFilterCollector.
 */
package pro.caldedex.androidapp.ui.home.container

import unnamed.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArchiveFilterFlow(
    private val upstream: Flow<List<*>>,
    private val owner: HomeContainerFragment
) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        // Each collect call starts its own upstream collection with a new wrapper.
        upstream.collect(ArchiveFilterCollector(collector, owner))
    }
}
