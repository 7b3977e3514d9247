/*
 * Holds the Weibo account fields, each nullable, for JSON mapping by a Moshi-generated adapter.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeiboAccount(
    val id: Long?,
    val idstr: String?,
    val screen_name: String?,
    val name: String?,
    val poifle_image_url: String?,
    val avatar_large: String?,
    val avatar_hd: String?
)
