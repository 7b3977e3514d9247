/*
 * Runs a coroutine body that queries cards for each id group, using the view model's current query
 * mode and archive flag, and merges the per-group lists into one list without duplicates.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

import unnamed.AppDatabaseHolder
import unnamed.Continuation
import unnamed.SuspendLambda

internal class GroupReduceSuspend(
    private val groups: List<List<String>>,
    private val viewModel: HomeViewModel,
    completion: Continuation<GroupReduceSuspend>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<GroupReduceSuspend>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<GroupReduceSuspend> {
        // Each launch gets a fresh instance holding the same groups and view model.
        return GroupReduceSuspend(groups, viewModel, completion as Continuation<GroupReduceSuspend>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<GroupReduceSuspend>): Any? {
        // The body never suspends, so this returns the merged list directly.
        return (create(p1, p2) as GroupReduceSuspend).invokeSuspend(Unit)
    }

    /**
     * groups must not be empty, because reduce throws on an empty list, and every query result
     * must be non-null because of !!. distinct keeps first occurrences, so [c1,c2] and [c2,c3]
     * merge to [c1,c2,c3].
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Query the cards of every id group, then merge the results into one list
        return groups.map { ids ->
            AppDatabaseHolder.getDatabase().getDao().queryCards(
                null,
                viewModel.getQueryMode(),
                viewModel.getArchiveFlag(),
                null,
                null,
                null,
                true,
                ids,
                null,
                5000,
                0
            )
        }.reduce { acc, item ->
            (acc!! + item!!.asIterable()).distinct()
        }
    }
}
