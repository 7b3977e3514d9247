/*
 * Immutable section header holding a title and an optional icon resource id, null when absent.
 */
package pro.caldedex.androidapp.ui.reader.assistant

data class QuestionSection(
    val title: String,
    val iconRes: Int? = null
)
