/*
 * Caches a question's answer per engine; valid only when question and engine id are non-blank.
 */
package pro.caldedex.androidapp.ui.assistant

data class CacheQA(
    val question: String,
    var answer: String?,
    val content: String?,
    val engineId: String,
) {

    fun isValid(): Boolean {
        if (question.isNullOrBlank() || engineId.isBlank()) {
            return false
        }
        return true
    }
}
