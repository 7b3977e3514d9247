/*
 * Begins a new summary fetch for the view model's engine and returns its stream of text pieces.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal class SummaryRefreshContinuation(
    private val viewModel: SummaryDetailViewModel,
) {
    suspend operator fun invoke(): Flow<String> {
        return viewModel.engineList.fetchSummary(viewModel.engineId)
    }
}
