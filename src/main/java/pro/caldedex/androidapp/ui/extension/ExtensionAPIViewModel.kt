package pro.caldedex.androidapp.ui.extension

import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel

class ExtensionAPIViewModel(caldedexState: ExtensionAPIState) : CaldedexViewModel<ExtensionAPIState>(caldedexState) {

    private val repo = ExtensionAPIRepo()

    fun getAPIKey() {
        // apiKeyState is cleared before the request, so the earlier result is not shown while it
        // runs.
        setState { copy(apiKeyState = null) }
        withState {
            execute(
                block = { repo.getAPIKey() },
                reducer = {
                    when (val label = it()) {
                        // A null result, like any state before the call finishes, leaves the state
                        // unchanged.
                        null -> copy()
                        else -> copy(apiKey = label.second, apiKeyState = label.first)
                    }
                }
            )
        }
    }

    fun closeAPIKey() {
        withState {
            execute(
                block = {
                    repo.closeAPIKey()
                },
                reducer = {
                    when (val result = it()) {
                        // Closing drops the stored key and records the outcome in keyState.
                        null -> copy()
                        else -> copy(keyState = result.first, apiKey = null)
                    }
                }
            )
        }
    }

    fun createAPIKey() {
        withState {
            execute(
                block = {
                    repo.createAPIKey()
                },
                reducer = {
                    when (val result = it()) {
                        null -> copy()
                        else -> copy(keyState = result.first, apiKey = result.second)
                    }
                }
            )
        }
    }


    /**
     * keyState is set only by close and create, so this dismisses their last outcome.
     */
    fun clearNotify() {
        setState {
            copy(keyState = null)
        }
    }

    companion object {

        private const val TAG = "ExtensionAPIViewModel"
    }
}
