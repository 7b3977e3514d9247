/*
 * Serializable pair of optional group id and name, read and written through Moshi.
 */
package pro.caldedex.androidapp.ui.extension

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
    val groupId :String?,
    val groupName :String?
)
