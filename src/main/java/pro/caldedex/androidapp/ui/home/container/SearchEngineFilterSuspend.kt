/*
 * Runs a coroutine body that takes the view model's current AI search hits, looks up each hit's
 * search engine with extras by id, and keeps only the engines that were found and are not
 * archiving.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

import pro.caldedex.androidapp.data.SearchAIDoc
import unnamed.AppDatabaseHolder
import unnamed.Continuation
import unnamed.SuspendLambda

internal class SearchEngineFilterSuspend(
    private val viewModel: HomeViewModel,
    completion: Continuation<SearchEngineFilterSuspend>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<SearchEngineFilterSuspend>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<SearchEngineFilterSuspend> {
        return SearchEngineFilterSuspend(viewModel, completion as Continuation<SearchEngineFilterSuspend>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<SearchEngineFilterSuspend>): Any? {
        // The body has no suspension points, so this returns the filtered list directly.
        return (create(p1, p2) as SearchEngineFilterSuspend).invokeSuspend(Unit)
    }

    /**
     * If no hits value is set, the whole result is null rather than an empty list. Ids with no
     * stored engine are dropped, and the remaining engines keep the order of the hits.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Resolve the AI search hits to their search engines, skipping archived ones
        return viewModel.getSearchAIResult().getValue()
            ?.map { doc: SearchAIDoc -> AppDatabaseHolder.getDatabase().getDao().getSearchEngineWithExtrasById(doc.id) }
            ?.filterNotNull()
            ?.filter {
                !it.engine.isArchiving
            }
    }
}
