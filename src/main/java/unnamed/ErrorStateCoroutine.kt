package unnamed

import pro.caldedex.androidapp.ui.summary.SummaryDetailState

// Puts the error message on the state and clears the failure flag and status.
suspend fun errorStateCoroutine(flow: kotlinx.coroutines.flow.FlowCollector<Any>, viewModel: SummaryDetailViewModel, error: Throwable) {
                    // error.message may be null, so error can be cleared too; copy keeps all other
                    // fields unchanged.
                    viewModel.postStateUpdate { givenValue ->
                        (givenValue as SummaryDetailState).copy(
                            error = error.message,
                            connectionFailed = false,
                            statusMessage = null
                        )
                    }
                }
