/*
 * Turns a flow of ContentShareState into a Unit? flow by collecting the source through a
 * ContentShareStateCollector tied to the fragment.
 */
package pro.caldedex.androidapp.ui.contentshare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentShareCollectWrapper(
    private val flow: Flow<ContentShareState>,
    private val fragment: ContentShareFragment
) : Flow<Unit?> {

    /**
     * Each collection builds a new collector, so no state is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<Unit?>) {

        flow.collect(
            ContentShareStateCollector(
                collector,
                fragment
            )
        )
    }
}
