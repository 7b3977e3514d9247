/*
 * Bundles the nullable fields a WebAction payload may carry; callers null-check each.
 */
package pro.caldedex.androidapp.data

data class WebActionData(
    val markID: String?,
    val colorType: Int?,
    val selectedText: String?,
    val text: String?,
    val mark: WebMark?
)
