/*
 * Publishes the fragment's marks as web marks on the default dispatcher, appends the ids returned
 * by that call to the shared MarkIdHolder collection, then may resume the article view.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.getWebMark

internal suspend fun markIdCollectCoroutine(
    restore: Boolean,
    fontSize: Int,
    articleFragment: ArticleFragment,
) {
    val webMarks = withContext(Dispatchers.Default) {
        getController(articleFragment).publishTag(articleFragment.articleViewModel.getMarks()
            .map { it.getWebMark() })
    }
    // Remember the ids of the published marks, with "" for marks without one
    with(webMarks) {
        MarkIdHolder.collection.addAll(map { it.markId ?: "" })
    }
    // Resumes only when restoring, the current font size still equals the passed one, and the
    // fragment is still added.
    if (restore && fontSize == getFontSize(articleFragment) && articleFragment.isAdded) {
        articleFragment.isRestoring = true
        articleFragment.resumeArticleView()
    }
}
