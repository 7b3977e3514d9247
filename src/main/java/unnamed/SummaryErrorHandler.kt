/*
 * Handles a failed summary stream by ending the loading state and discarding any partial summary
 * text.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SummaryErrorHandler(
    private val viewModel: SummaryDetailViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<String>, error: Throwable) {
        viewModel.updateState {
            it.copy(
                loading = false,
                summary = null,
            )
        }
    }
}
