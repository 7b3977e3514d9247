/*
 * One answer choice; realContent prefers text, then delta content, else an empty string.
 */
package pro.caldedex.androidapp.data

data class AnswerChoice(
    var text: String?,
    val index: Int,
    val delta: AnswerDelta?,
    val finishReason: String?,
) {
    val realContent: String
        get() = text ?: delta?.content ?: ""
}
