package pro.caldedex.androidapp.ui.extension

import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel

class ExtensionAPIViewModel(caldedexState: ExtensionAPIState) : CaldedexViewModel<ExtensionAPIState>(caldedexState) {

    private val repo = ExtensionAPIRepo()

    fun getAPIKey() {
        // viewSate is cleared before the request, so the earlier result is not shown while it
        // runs.
        setState { copy(viewSate = null) }
        withState {
            suspend {
                repo.getAPIKey()
            }.execute {
                    when (val label = it()) {
                        // A null result, like any state before the call finishes, leaves the state
                        // unchanged.
                        null -> copy()
                        else -> copy(key = label.second, viewSate = label.first)
                    }
            }
        }
    }

    fun closeAPIKey() {
        withState {
            suspend {
                repo.closeAPIKey()
            }.execute {
                    when (val result = it()) {
                        // Closing drops the stored key and records the outcome in notifyState.
                        null -> copy()
                        else -> copy(notifyState = result.first, key = null)
                    }
            }
        }
    }

    fun createAPIKey() {
        withState {
            suspend {
                repo.createAPIKey()
            }.execute {
                    when (val result = it()) {
                        null -> copy()
                        else -> copy(notifyState = result.first, key = result.second)
                    }
            }
        }
    }


    /**
     * notifyState is set only by close and create, so this dismisses their last outcome.
     */
    fun clearNotify() {
        setState {
            copy(notifyState = null)
        }
    }

    companion object {

        private const val TAG = "ExtensionAPIViewModel"
    }
}
