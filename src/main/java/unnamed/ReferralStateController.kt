/*
 * Keeps referral screen state and updates it from repository calls: loading by code fills
 * userState, refreshing fills referralInfo and state, and clearing sets userState to null.
 */
package unnamed

import pro.caldedex.androidapp.ui.referral.ReferralState

class ReferralStateController(state: ReferralState) :
    BaseViewModel2<ReferralState>(state) {
    /**
     * Each controller builds its own Repository instance.
     */
    private val repository = Repository()

    companion object {
        // Only userState is cleared, and every other field of the state carries over unchanged.
        private fun resetStatus(state: ReferralState): ReferralState {
            return state.copy(userState = null)
        }
    }

    // Loads the referral for the given code and keeps only its status.
    private fun launchLoad(s: String) {
        suspend {
            repository.fetchReferral(s)
        }.launch(reducer = { action ->
            action.result?.let {
                copy(
                    userState = it.state
                )
            } ?: copy()
        })
    }

    // Reloads the referral info together with its state.
    private fun launchRefresh() {
        suspend {
            repository.refreshReferral()
        }.launch(reducer = { action ->
            action.result?.let {
                // Both fields come from the same result, and on a null result neither changes.
                copy(
                    referralInfo = it.referralInfo,
                    state = it.state
                )
            } ?: copy()
        })
    }

    fun loadReferral(s: String) = updateState {
        launchLoad(s)
    }

    fun refresh() = updateState {
        launchRefresh()
    }

    fun clearStatus() = setState {
        resetStatus(this)
    }
}
