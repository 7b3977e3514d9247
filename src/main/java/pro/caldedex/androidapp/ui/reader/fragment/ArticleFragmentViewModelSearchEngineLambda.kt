/*
 * Suspend callable fetching the search engine whose ID was captured at construction.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import unnamed.AppDatabase

internal class ArticleFragmentViewModelSearchEngineLambda(private val searchEngineId: String) {
    /**
     * Argument ignored.
     */
    suspend operator fun invoke(it: Any?) = AppDatabase.getInstance().getSearchEngineDao().getSearchEngineById(searchEngineId)
}
