/*
 * Wraps an upstream flow of removal pairs so that each pair collected passes through
 * ShareRemoveCollector, which emits Unit or null.
 */
package pro.caldedex.androidapp.ui.sharemanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareRemoveFlow(
    private val flow: Flow<Pair<String, Int>?>,
    private val activity: ShareManagerActivity
) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        flow.collect(ShareRemoveCollector<Pair<String, Int>?>(collector, activity))
    }
}
