/*
 * Suspend function object that filters the engine list held in a MarkIdHolder through
 * HomeViewModel.filterEngines.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.data.entity.SearchEngine

import kotlinx.coroutines.CoroutineScope

import unnamed.MarkIdHolder

class FilterAiEngines(
    private val viewModel: HomeViewModel,
    private val engines: MarkIdHolder<List<SearchEngine>>,
) : suspend (CoroutineScope) -> List<SearchEngine> {
    /**
     * The holder's element is read at call time, so the filtered list is the current one rather
     * than the one present at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): List<SearchEngine> {
        return HomeViewModel.filterEngines(viewModel, engines.element)
    }
}
