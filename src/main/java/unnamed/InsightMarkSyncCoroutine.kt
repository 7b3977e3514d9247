/*
 * Syncs an insight result into the database on the provided dispatcher, then reloads the owner's
 * search engine.
 */
package unnamed

import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.InsightGenResult

internal class InsightMarkSyncCoroutine(
    private val owner: SummaryDetailViewModel,
    private val result: InsightGenResult
) {
    suspend operator fun invoke() {
        withContext(DispatcherProvider.getDispatcher()) {
            AiMarksSyncCoroutine(result).apply {
                invoke()
            }
        }
        // Runs only after withContext returns, once the database writes are done.
        owner.loadSearchEngine(owner.getEngineId())
    }
}
