/*
 * Re-reads each titled search engine on the IO dispatcher, then removes its row or replaces it in
 * place, keeping the engine and item lists aligned by index.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.framework.recycler.Vistable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.applyCardListStyle

internal suspend fun HomeViewModel.syncSearchEngines(titles: List<String>) {
    for (title in titles) {
        // The same index is used for getEngines() and getItems(), so both lists must stay in step;
        // a title with no matching item is skipped.
        val index = getItems().indexOfFirst { it is SearchEngineItem && it.titleText == title }
        if (index < 0) continue
        val cached: SearchEngineWithExtras? = withContext(Dispatchers.IO) { loadSearchEngine(title) }
        if (cached == null) {
            // The engine no longer exists: drop it from both lists.
            getEngines().removeAt(index)
            getItems().removeAt(index)
            getNavigator().updateItem(index, 1)
        } else {
            cached.engine.applyCardListStyle(filter.resolvedListStyle())
            // Carries the old row's selection flag into the rebuilt item.
            val listStyleSelected = (getItems()[index] as SearchEngineItem).listStyleSelected
            getEngines()[index] = cached
            getItems()[index] = SearchEngineItem(cached, listStyleSelected)
            getNavigator().updateItem(index)
        }
        // Runs after every handled title, whether it was removed or replaced.
        refreshCount()
    }
}
