package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import com.caldedex.data.bean.SearchEngineWithExtras
import kotlinx.coroutines.CoroutineScope
import pro.caldedex.androidapp.data.SearchAIDoc
import unnamed.AppDatabaseHolder

/**
 * Loads the search engines behind [docs], drops the archived ones and replaces the engine list
 * of [viewModel] with the rest. The block yields the result of adding them to that list.
 */
internal fun filterArchivedEngines(
    docs: List<SearchAIDoc>,
    viewModel: HomeViewModel
): suspend CoroutineScope.() -> Boolean = {
    val engines = docs
        .map { doc ->
            AppDatabaseHolder.getDatabase().getSearchEngineDao().getSearchEngineWithExtrasById(doc.id)
        }
        .filterNotNull()
        .filter { engine: SearchEngineWithExtras -> !engine.engine.isArchiving }
    viewModel.allEngines.clear()
    viewModel.allEngines.addAll(engines)
}
