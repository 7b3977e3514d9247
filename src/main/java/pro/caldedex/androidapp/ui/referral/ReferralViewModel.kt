/*
 * Runs referral repo calls and folds their results into ReferralState: getInfo sets info and
 * viewSate from the pair, invite sets only notifyState, and clearNotify sets notifyState back to
 * null.
 */
package pro.caldedex.androidapp.ui.referral

import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel

class ReferralViewModel(caldedexState: ReferralState): CaldedexViewModel<ReferralState>(caldedexState) {

    companion object {

        private const val TAG = "ReferralViewModel"

    }

    val repo = ReferralRepo()

    fun getInfo() {
        withState {
            suspend { repo.getInfo() }.execute {
                val pair = it()
                // A null result leaves the state as an unchanged copy.
                if (pair == null) {
                    copy()
                } else {
                    copy(info = pair.second, viewSate = pair.first)
                }
            }
        }
    }

    fun invite(code: String) {
        withState {
            suspend { repo.invite(code) }.execute {
                val pair = it()
                if (pair == null) {
                    copy()
                } else {
                    // Only the State is kept; invite's data is always null.
                    copy(notifyState = pair.first)
                }
            }
        }
    }

    fun clearNotify() {
        setState {
            copy(notifyState = null)
        }
    }

}
