/*
 * Accumulates streamed summary chunks and publishes the running text to the view model state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SummaryTextCollector(
    private val builder: StringBuilder,
    private val viewModel: SummaryDetailViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The builder keeps earlier chunks, so after "Hel" then "lo" the summary reads "Hello".
        builder.append(value)
        viewModel.updateState {
            it.copy(
                summary = builder.toString(),
            )
        }
    }
}
