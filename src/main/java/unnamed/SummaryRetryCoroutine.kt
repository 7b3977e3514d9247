package unnamed

import kotlinx.coroutines.delay
import pro.caldedex.androidapp.ui.summary.SummaryDetailState

// Waits a second, clears the failure flag and status, then reloads with the current engine.
suspend fun summaryRetryCoroutine(viewModel: SummaryDetailViewModel) {
            delay(1000)
            // Cleared before reloading, so a failure the reload sets is not wiped by this update.
            viewModel.postStateUpdate { givenValue ->
                (givenValue as SummaryDetailState).copy(
                        connectionFailed = false,
                        statusMessage = null
                )
            }
            viewModel.loadSearchEngine(viewModel.getEngineId())
        }
