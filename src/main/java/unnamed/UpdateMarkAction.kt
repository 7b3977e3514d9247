/*
 * Sends the UpdateMark script, with the mark's map as parameters, through
 * ArticleSyncHelper.evaluateScript without waiting for a result.
 */
package unnamed

import pro.caldedex.androidapp.data.WebMark

class UpdateMarkAction(
    private val articleSyncHelper: ArticleSyncHelper,
    private val mark: WebMark,
) {
    suspend operator fun invoke() {
        articleSyncHelper.evaluateScript(
            script = ScriptSources.UpdateMark.script,
            params = mark.map,
            awaitResult = false
        )
    }
}
