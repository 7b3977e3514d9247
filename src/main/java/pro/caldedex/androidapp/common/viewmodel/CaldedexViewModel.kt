package pro.caldedex.androidapp.common.viewmodel

import com.airbnb.mvrx.MavericksViewModel

/**
 * Base Mavericks [MavericksViewModel]
 */
abstract class CaldedexViewModel<S : CaldedexState>(state: S) :
    MavericksViewModel<S>(state) {

    /**
     * Private log tag, with the same text as CaldedexSimpleViewModel's tag.
     */
    companion object {
        private const val TAG = "CaldedexViewModel"
    }
}
