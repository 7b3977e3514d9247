/*
 * Holds the extension API screen state and runs three async calls on an ApiCallWrapper, each
 * launched through EffectLauncher with a reducer that folds the call's ResultWrapper into a copy
 * of ExtensionAPIState. Load and state-change results fill loadedState, and save results fill
 * savedState. Clear and reset are synchronous reducers that each null one field; clear then starts
 * a save.
 */
package unnamed

import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.ui.extension.ExtensionAPIState

class ExtensionEffects(
    state: ExtensionAPIState
) : BaseViewModel2<ExtensionAPIState>(state) {
    /**
     * One wrapper per instance, reached by the companion effect functions through the effects
     * argument.
     */
    private val apiCallWrapper = ApiCallWrapper()

    fun dispatchLoad() {
        dispatch { state -> startLoadEffect(this, state) }
    }

    fun dispatchClear() {
        // savedState is nulled before the save is dispatched; reduceSaved fills it again from the
        // save call's result.
        reduce(::reduceCleared)
        dispatch { state -> startSaveEffect(this, state) }
    }

    fun dispatchStateChange() {
        dispatch { state -> startStateEffect(this, state) }
    }

    fun dispatchReset() {
        reduce(::reduceReset)
    }

    companion object {
        const val LIMIT = 8

        fun startLoadEffect(effects: ExtensionEffects, state: ExtensionAPIState) {
            EffectLauncher.launch(
                effects,
                {
                    effects.apiCallWrapper.load()
                },
                reducer = ::reduceLoaded
            )
        }

        fun reduceLoaded(state: ExtensionAPIState, action: Action): ExtensionAPIState {
            // A null result gives back an unchanged copy; a non-null result of another type throws
            // ClassCastException because of the cast.
            val result = action.result as ResultWrapper<String, State>? ?: return state.copy()
            return state.copy(
                url = result.url,
                loadedState = result.state
            )
        }

        fun reduceCleared(state: ExtensionAPIState): ExtensionAPIState {
            return state.copy(
                savedState = null
            )
        }

        fun startSaveEffect(effects: ExtensionEffects, state: ExtensionAPIState) {
            EffectLauncher.launch(
                effects,
                {
                    effects.apiCallWrapper.save()
                },
                reducer = ::reduceSaved
            )
        }

        fun reduceSaved(state: ExtensionAPIState, action: Action): ExtensionAPIState {
            val result = action.result as ResultWrapper<String, State>? ?: return state.copy()
            return state.copy(
                url = result.url,
                savedState = result.state
            )
        }

        fun reduceStateChanged(state: ExtensionAPIState, action: Action): ExtensionAPIState {
            val result = action.result as ResultWrapper<String, State>? ?: return state.copy()
            // Unlike reduceLoaded, this sets url to null, so a state change drops any url left by
            // an earlier load or save.
            return state.copy(
                url = null,
                loadedState = result.state
            )
        }

        fun startStateEffect(effects: ExtensionEffects, state: ExtensionAPIState) {
            EffectLauncher.launch(
                effects,
                {
                    effects.apiCallWrapper.loadState()
                },
                reducer = ::reduceStateChanged
            )
        }

        fun reduceReset(state: ExtensionAPIState): ExtensionAPIState {
            // Only loadedState is cleared; url and savedState are kept.
            return state.copy(
                loadedState = null
            )
        }
    }
}
