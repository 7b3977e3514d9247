/*
 * Builds content from the articles through the view model, then suspends on the repository's page
 * fetch and returns its result unchanged.
 */
package unnamed

class PageFetchContinuation(
    val `$this$describeReasonToCheckCollect`: RecycleBinViewModel,
    val `$articles`: List<Article?>
) {
    suspend operator fun invoke(): Any? {
        val repository = `$this$describeReasonToCheckCollect`.repository
        val reasonArticlesContent = `$this$describeReasonToCheckCollect`.describeCollects(`$articles`)
        // True only for two or more articles, and null entries still count toward the size.
        val reasonMoreThanOne = `$articles`.size > 1
        val fetchPage = repository.fetchPage(reasonArticlesContent, reasonMoreThanOne)
        return fetchPage
    }
}
