/*
 * Fetches a summary, saves its summary and marks, publishes them into the view state, then posts a
 * mark-update event. It stops early on a failed fetch, a status other than 3, or nothing showable,
 * and hands off to handleEmptyResult when summaryResult and aiMarkResult are both zero.
 */
package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.ui.summary.SummaryDetailState

private suspend fun SummaryDetailViewModel.loadSummary() {
  val summaryResult =
      withContext(CoroutineDispatchers.current) {
        summaryRepository.fetchSummary(summaryGuid)
      }
  if (summaryResult.value.success && summaryResult.error == null) {
    val result = summaryResult.payload!!
    if (result.status != 3) {
      return
    }

    if (result.summaryResult == 0 && result.aiMarkResult == 0) {
      handleEmptyResult()
      return
    }

    val summary = result.summary
    val marks = result.marks
    // Showable needs a summary that either generated successfully or has at least one mark.
    val canShow = summary != null && (summary.isGenSuccess || !marks.isNullOrEmpty())
    val code = result.resultToErrorCode
    // A nonzero code is reported even when nothing is shown.
    if (code != 0) {
      ErrorReporter.report(code)
    }

    if (!canShow) {
      return
    }
    val withExtras: SearchEngineWithExtras =
        withContext(CoroutineDispatchers.current) {
          saveSummaryAndMarks(summary, marks)
        }

    postStateUpdate { s: SummaryDetailState ->
      s.copy(searchEngineWithExtras = withExtras, isLoading = false, errorMessage = null)
    }
    EventBus.post(MarkUpdateEvent(null))
  }
}
