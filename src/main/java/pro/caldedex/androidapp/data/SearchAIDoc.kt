/*
 * Holds a nullable id, title and score, with a Moshi-generated adapter.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAIDoc(
    val id: String?,
    val title: String?,
    val score: Float?,
)
