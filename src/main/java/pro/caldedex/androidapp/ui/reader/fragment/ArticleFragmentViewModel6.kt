/*
 * Switches an ArticleFragmentViewModel to a stored search engine found by article id. The lookup
 * runs on the IO dispatcher, its fields are copied into the model's reader state, listeners are
 * told to refresh, and the content reloads.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.ContinueReading
import pro.caldedex.androidapp.ui.reader.ArticleActionListener
import unnamed.SearchEngineHelper

// Looks up the search engine for the given id and switches the reader state over to it.
suspend fun ArticleFragmentViewModel.applySearchEngine(articleId: String?, highlightable: String?) {
        articleId?: return
        // If no engine matches, it returns before any state is touched, so the current items stay.
        val searchEngine = withContext(Dispatchers.IO) {
            findSearchEngine(articleId)
        } ?: return
        // The old items are emptied before the new fields are set and reload() runs.
        innerItems.clear()
        markSource = searchEngine.userSearchEngineID
        engineId = SearchEngineHelper.buildArchiveUrl(searchEngine)
        readProgress = searchEngine.type
        markId = searchEngine.articleName
        scrollY = searchEngine.articleReadLine
        totalY = searchEngine.articleTotalLine
        this.articleId = highlightable
        (navigator as ArticleActionListener?)?.onRefresh()
        (navigator as? ReaderArticleFragment)?.onSearchEngineChanged()
        reload()
        ContinueReading.saveTemp(articleId)
    }
