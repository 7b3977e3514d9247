/*
 * Sends the HighlightCurrentSentence script, with the sentence info's map as parameters, through
 * ArticleSyncHelper.evaluateScript without waiting for a result.
 */
package unnamed

import pro.caldedex.androidapp.data.tts.SentenceInfo

class HighlightCurrentSentenceAction(
    private val articleSyncHelper: ArticleSyncHelper,
    private val info: SentenceInfo,
) {
    suspend operator fun invoke() {
        articleSyncHelper.evaluateScript(
            script = ScriptSources.HighlightCurrentSentence.script,
            params = info.map,
            awaitResult = false,
        )
    }
}
