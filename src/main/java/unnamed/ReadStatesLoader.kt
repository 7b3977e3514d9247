/*
 * Loads marks with their search engines, from a manual fetch when it succeeds or from a fixed
 * database query otherwise, then keeps only marks that have an engine and flags engines with a
 * stored summary.
 */
package unnamed

import com.caldedex.data.bean.MarkWithSearchEngine

class ReadStatesLoader(
    private val presenter: ReadPresenter
) {

    /**
     * Loads marks together with their search engines and flags the engines that have a summary.
     */
    suspend fun load(): List<MarkWithSearchEngine> {
        val res = presenter.viewModel.fetch(userManual = true)
        val marks = if (res.state.success) {
            val firstMark = res.data?.firstOrNull()
            firstMark?.let { presenter.processMark(it, false) }
            (res.data ?: ArrayList())
                .map {
                    // Fetched marks absent from the local database give null here and are dropped.
                    AppDatabaseHolder.getDatabase().markDao().getMarkWithSearchEngineById(it.markID)
                }
                .filterNotNull()
        } else AppDatabaseHolder.getDatabase()
            .markDao()
            .getMarksByIds(listOf(0, 1, 2), 6) ?: ArrayList()
        return marks.mapNotNull {
            if (it.engine == null) null else it
        }.also { list ->
            list.forEach {
                val id =
                    AppDatabaseHolder.getDatabase().summaryDao().getSummaryWithSearchEngineById(it.engine.userSearchEngineID)
                // The flag is set on the engine objects in place, so callers see it.
                it.engine.hasSummary = id != null
            }
        }
    }

}
