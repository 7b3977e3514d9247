/*
 * Restores the stored search history for a keyword and any AI result cached in its extra field,
 * then navigates to the search page. If that cached result is finished and non-empty, it navigates
 * at once; otherwise it streams a new AI search through lazyStateHolder. Both paths end in
 * launchNavigator, whose transition depends on the shared loading lock.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import androidx.lifecycle.viewModelScope
import com.caldedex.data.entity.SearchHistory
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.network.repo.SearchAIResult

internal class HomeViewModelSearch(
    private val model: HomeViewModel,
    private val keyword: String,
) {
    /**
     * If loading is active and the page is already Search, nothing happens; otherwise it waits for
     * the lock so the loading-to-search transition does not overlap another one.
     */
    private fun launchNavigator() = model.viewModelScope.launch {
        val eventData = model.getHomeNavigatorEvent().getEventData()
        if (model.loading.isActive()) {
            if (eventData == HomeNavigatorEvent.Page.Search)
                return@launch
            model.loading.withLock {
                model.setNavigatorEvent {
                    HomeNavigatorEvent(eventData).playLoadingToSearch(false)
                }
            }
        } else {
            model.setNavigatorEvent {
                HomeNavigatorEvent(eventData).playSetSearch()
            }
        }
    }

    suspend fun search() {
        val history: SearchHistory = withContext(Dispatchers.IO) {
            model.loadSearchHistory(keyword)
        }
        // 直接恢复上次数据
        model.setCurrentHistory(history)
        // The !! throws if setCurrentHistory did not leave searchHistory set.
        val currentHistory = model.searchHistory!!
        val extra = currentHistory.extra
        if (!extra.isNullOrBlank()) {
            // Extra JSON that fails to parse falls back to an empty SearchAIResult.
            val localValue = JsonTools.json2BeanObject(
                currentHistory.extra,
                SearchAIResult::class.java
            ) ?: SearchAIResult()
            model.setAiResult(localValue)
        }
        // A finished result with blank content still counts as not done and starts a new search.
        val isDone = model.searchAIResult.isFinished() && model.searchAIResult.content.isNotBlank()
        // 已经结束
        if (isDone) {
            this@HomeViewModelSearch.launchNavigator()
            return
        }
        model.allEngines.clear()
        model.setSearchEnabled(false)
        model.lazyStateHolder.searchAi(keyword, model.searchAIResult)
            .catch {
                it.printStackTrace()
            }
            .onCompletion {
                // Runs after normal completion and also after an error swallowed by catch above,
                // so the history is saved either way.
                model.insertSearch()
                this@HomeViewModelSearch.launchNavigator()
            }
            .collect {
                val value = model.getHomeNavigatorEvent().getEventData()
                if (value != HomeNavigatorEvent.Page.Search &&
                    value != HomeNavigatorEvent.Page.Root
                ) {
                    // tryLock skips the transition instead of waiting when the lock is already
                    // held.
                    if (model.loading.tryLock()) {
                        model.setNavigatorEvent {
                            HomeNavigatorEvent(HomeNavigatorEvent.Page.Search).playSearchToSetSearch()
                        }
                        model.loading.unlock()
                    }
                }
            }
    }
}
