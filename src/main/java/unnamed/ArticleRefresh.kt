/*
 * Refreshes the article's controller twice, the second time 100 ms later.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun refreshArticle(article: ReaderArticleFragment) {
    article.getController().refresh()
    delay(100)
    article.getController().refresh()
}
