/*
 * Returns the sentences prefetched by the fragment's controller; CollectListCoroutine calls this
 * on Dispatchers.Default.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

suspend fun FetchListCoroutine(fragment: ArticleFragment): List<*> {
    return ArticleFragment.getController(fragment).prefetchSentences()
}
