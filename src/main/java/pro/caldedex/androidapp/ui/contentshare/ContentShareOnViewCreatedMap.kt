/*
 * Flow wrapper that, when collected, passes each content share state to a collector that updates
 * the fragment and emits Unit or null downstream.
 */
package pro.caldedex.androidapp.ui.contentshare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ContentShareOnViewCreatedMap<out T>(
    val upstream: Flow<ContentShareState>,
    val fragment: ContentShareFragment
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ContentShareOnViewCreatedMapCollector(collector as FlowCollector<Unit?>, fragment))
    }
}
