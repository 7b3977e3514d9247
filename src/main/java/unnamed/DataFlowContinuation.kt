/*
 * Invoking this suspends while it collects the loader's pages flow, handing each emission to a
 * LoaderCollector built from the same loader, collector and fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DataFlowContinuation(
    private val loader: Repository2,
    private val collector: Event5,
    private val fallback: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = loader.pages
        // Returns only once the flow completes, and any exception from the flow or the collector
        // reaches the caller.
        flow.collect(
            LoaderCollector(
                loader,
                collector,
                fallback
            )
        )
    }
}
