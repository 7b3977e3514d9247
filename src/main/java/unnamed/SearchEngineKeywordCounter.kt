/*
 * Suspend function that looks up search engines by the dialog's archived keyword and returns how
 * many matched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SearchEngineKeywordCounter(
    private val filterDialog: FilterDialog
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val searchEngines = DataRepository.instance().searchEngines
        val searchEngineBykey = searchEngines.getSearchEngineBykey(filterDialog.archiveData.keyword, true, null)
        return searchEngineBykey.size
    }
}
