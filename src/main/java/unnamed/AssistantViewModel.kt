/*
 * Loads and updates assistant settings through a shared, lazily built ApiResultHelper and mirrors
 * the results into AssistantState. fetchData reads the language and auto-insight flag, while
 * updateState sends a change and copies it into state only if the call succeeds. Each runs its
 * helper call on the IO dispatcher inside viewModelScope, then applies setState afterwards. Failed
 * results are kept in request or actionState, and clearActionState resets the latter.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.ui.assistant.AssistantState
import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel

class AssistantViewModel(initialState: AssistantState): CaldedexViewModel<AssistantState>(initialState){


    companion object {
        private fun createApiHelper(): ApiResultHelper {
            return ApiResultHelper()
        }
    }
    /**
     * Built on the first stateHolder() call, so no helper exists until a request runs.
     */
    val apiHelper: Lazy<ApiResultHelper> = lazy {
        createApiHelper()
    }

    fun stateHolder(): ApiResultHelper = apiHelper.value

    /**
     * 更新状态
     */
    fun updateState(state: Boolean?, type: String?) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                stateHolder().fetchWithArgs(state,type)
            }
            if (result.first.success) {
                // A null argument leaves that field as it is, so updateState(null, "en") changes
                // only language.
                setState {
                    copy(
                        language = type ?: language,
                        enabled = if (state != null) state else this.enabled
                    )
                }
            } else {
                // On failure, language and enabled keep their current values.
                setState { copy(actionState = result.first, enabled = enabled) }
            }
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                stateHolder().fetch()
            }
            // A missing payload gives false, but it is applied only on success.
            val state = result.second?.autoInsight ?: false
            if (result.first.success) {
                setState {
                    copy(
                        request = result.first,
                        language = result.second?.aiLanguage ?: "",
                        enabled = state
                    )
                }
            } else {
                // On failure only request changes; the earlier language and enabled stay.
                setState { copy(request = result.first) }
            }
        }
    }

    fun clearActionState() {
        setState { copy(actionState = null) }
    }

}
