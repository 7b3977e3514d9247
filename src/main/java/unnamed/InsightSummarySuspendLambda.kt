/*
 * Loads an insight for the owner's engine id as a flow, wraps it with error-state and
 * error-handling stages, and collects it into the shared StringBuilder, while callbacks launch
 * follow-up coroutines in the owner's viewModelScope.
 */
package unnamed

import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.InsightGenResult

class InsightSummarySuspendLambda(
    private val owner: SummaryDetailViewModel,
    private val builder: StringBuilder
) {

    /**
     * Suspends until the flow's collection finishes.
     */
    suspend fun collectSummary() {

        val flow = owner.engineList
            .loadInsight(
                owner.engineId,
                { result: InsightGenResult ->
                    // A follow-up job is started only when the result carries a card summary
                    result.cardSummary?.let {
                        owner.viewModelScope.launch(block = InsightMarkSyncCoroutine(owner, result))
                    }
                },
                {
                    // Launched each time this callback runs, with no condition.
                    owner.viewModelScope.launch(block = SummaryRetryCoroutine(owner))
                }
            )
            .withErrorState(ErrorStateCoroutine(owner))
            .withErrorHandling(SummaryErrorHandler(owner))

        flow.collect(SummaryTextCollector(builder, owner))
    }
}
