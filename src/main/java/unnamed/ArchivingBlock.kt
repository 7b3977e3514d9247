/*
 * Hands the archive-or-release step to ArchivingWork on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class ArchivingBlock(
    private val archiving: Boolean,
    private val viewModel: SummaryDetailViewModel,
) {
    suspend fun run() {
        // withContext suspends the caller until ArchivingWork.run finishes, then returns.
        withContext(DispatcherProvider.io()) {
            ArchivingWork(
                archiving = archiving,
                viewModel = viewModel,
            ).run()
        }
    }
}
