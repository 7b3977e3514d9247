/*
 * Fetches the view model's current engine id through its engine flow.
 */
package unnamed

class EngineFetchBlock(
    private val viewModel: SummaryDetailViewModel,
) {
    suspend fun run() =
        viewModel.getEngineFlow()
            .fetch(
                viewModel.getEngineId(),
            )
}
