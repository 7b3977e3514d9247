/*
 * Outline entry with optional id and text, a nesting depth and a visibility flag.
 */
package pro.caldedex.androidapp.data

data class ArticleOutline(
    val id: String? = null,
    val text: String? = null,
    val depth: Int = 0,
    val isVisible : Boolean = false
)
