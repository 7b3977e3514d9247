/*
 * Mutable group id, tag id and keyword, each defaulting to empty.
 */
package pro.caldedex.androidapp.ui.home

data class ArchiveData(
    var groupId: String = "",
    var tagId: String = "",
    var keyword: String = ""
)
