package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.ui.assistant.AssistantState

class AssistantViewModel(initialState: AssistantState): BaseViewModel2<AssistantState>(initialState){


    companion object {
        private fun createApiHelper(): ApiResultHelper {
            return ApiResultHelper()
        }

        private fun createFetcher(): CaldedexFetcher2 {
            return CaldedexFetcher2()
        }
    }
    val apiHelper: Lazy<ApiResultHelper> = lazy {
        createApiHelper()
    }
    val fetcher: Lazy<CaldedexFetcher2> = lazy {
        createFetcher()
    }

    fun stateHolder(): CaldedexFetcher2 = fetcher.value

    /**
     * 更新状态
     */
    fun applyStateUpdate(state: Boolean?, type: String?) {
        viewModelScope.launch {
            // The fetch runs on the IO dispatcher; the state update below runs after returning to
            // the launching coroutine's context.
            val caldedex = withContext(Dispatchers.IO) {
                stateHolder().fetchState(state,type)
            }
            // A null type or state leaves that field unchanged, so callers can update one setting
            // alone.
            if (caldedex.first.success) {
                dispatch {
                    copy(
                        language = type ?: language,
                        autoInsight = if (state != null) state else this.autoInsight
                    )
                }
            } else {
                // On failure, language and autoInsight keep their current values.
                dispatch { copy(error = caldedex.first, autoInsight = autoInsight) }
            }
        }
    }

    fun createStateHolder() {
        viewModelScope.launch {
            val caldedex = withContext(Dispatchers.IO) {
                stateHolder().fetchInsight()
            }
            val language = caldedex.second
            language?.aiLanguage
            // A missing result or autoInsight value becomes false.
            val state = caldedex.second?.autoInsight ?: false
            if (caldedex.first.success) {
                dispatch {
                    copy(
                        status = caldedex.first,
                        language = caldedex.second?.aiLanguage ?: "",
                        autoInsight = state
                    )
                }
            } else {
                // On failure only status changes; the earlier language and autoInsight stay.
                dispatch { copy(status = caldedex.first) }
            }
        }
    }

    fun clearError() {
        dispatch { copy(error = null) }
    }

}
