/*
 * Stores an article offline on the IO dispatcher, updates the current search engine's article
 * fields, then calls reloadSearch.
 */
package pro.caldedex.androidapp.ui.reader

import com.caldedex.data.bean.ArticleSaveBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppDatabaseHolder

suspend fun ReaderViewModel.saveArticle(article: ArticleSaveBean) {
    withContext(Dispatchers.IO) {
        AppDatabaseHolder.getDatabase().getArticleDao().apply {
            // Deleting by the same cuid first means saving an article again replaces its stored
            // row rather than adding a second one.
            deleteById(article.articleCuid)
            insert(
                OfflineEntry(
                    id = article.articleCuid,
                    htmlContent = article.articleContent,
                    name = article.articleName,
                    sourceURL = article.articleSourceUrl,
                    cuid = article.articleCuid
                )
            )
        }
    }
    // Saved content starts over, so reading progress is reset
    searchEngine.articleName = article.articleName
    searchEngine.articleWordCount = article.articleWordCount
    searchEngine.articleReadLine = 0
    searchEngine.articleTotalLine = 0

    // Runs after the fields change, so the reload sees the new name and zeroed progress.
    reloadSearch()
}
