/*
 * Passes the stored map to the sync helper's request under the SelectMark key, with queryAllMarks
 * turned off.
 */
package unnamed

class MarkIdCollector(
    private val articleSyncHelper: ArticleSyncHelper,
    private val map: Map<*, *>
) {
    suspend fun collect() {
        articleSyncHelper.request(
            key = ApiMethod.SelectMark.key(),
            map = map,
            queryAllMarks = false
        )
    }
}
