/*
 * Moshi-serializable pair of nullable key and src strings, adapter generated.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cover(
    val key: String?,
    val src: String?
)
