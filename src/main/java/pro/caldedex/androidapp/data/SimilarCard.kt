/*
 * Moshi-parsed data class whose fields are all nullable, with no defaults.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimilarCard(
    val id: String?,
    val title: String?,
    val score: Float?
)
