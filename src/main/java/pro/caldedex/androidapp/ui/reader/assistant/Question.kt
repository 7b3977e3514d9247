/*
 * Immutable question record: content text, plus optional input, prompt flag and answer, which
 * default to null or false.
 */
package pro.caldedex.androidapp.ui.reader.assistant

data class Question(
    val content: String,
    val input: String? = null,
    val isPrompt: Boolean = false,
    val answer: String? = null
)
