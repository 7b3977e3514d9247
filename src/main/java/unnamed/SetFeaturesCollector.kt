/*
 * Sends the stored map through the sync helper's request under the SetFeatures key, with
 * queryAllMarks false.
 */
package unnamed

class SetFeaturesCollector(
    private val articleSyncHelper: ArticleSyncHelper,
    private val map: Map<*, *>
) {
    suspend fun collect() {
        articleSyncHelper.request(
            key = ApiMethod.SetFeatures.key(),
            map = map,
            queryAllMarks = false
        )
    }
}
