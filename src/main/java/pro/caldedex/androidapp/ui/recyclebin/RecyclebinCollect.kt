/*
 * Holds one saved article's metadata, mapped to and from JSON by Moshi, with a list-selection flag
 * kept only in memory.
 */
package pro.caldedex.androidapp.ui.recyclebin

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. Every JSON field is nullable, so absent or null keys
 * decode to null. isSelected is skipped, so it is always false after parsing, and being a val it
 * changes only through copy().
 */
@JsonClass(generateAdapter = true)
data class RecyclebinCollect(
    var archiveName: String?,
    var archiving: Boolean?,
    var articleName: String?,
    var articleURL: String?,
    var content: String?,
    var cover: String?,
    var createTime: String?,
    var description: String?,
    var groupId: String?,
    var groupName: String?,
    var hasMark: Boolean?,
    var homeURL: String?,
    var isRead: Boolean?,
    var littleIcon: String?,
    var markCount: Int?,
    var marks: List<String>?,
    var starTarget: Boolean?,
    var status: String?,
    var tags: List<Tag>?,
    var targetURL: String?,
    var title: String?,
    var titleTranslation: String?,
    var type: Int?,
    var updateTime: String?,
    var userSearchEngineID: String?,
    // Selection state in the list; not serialized.
    @Transient
    val isSelected: Boolean = false
)
