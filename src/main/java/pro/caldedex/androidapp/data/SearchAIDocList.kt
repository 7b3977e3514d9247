/*
 * Holds one page of SearchAIDoc results. Missing JSON fields fall back to the defaults.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAIDocList(
    val hasMore: Boolean = false,
    val list: List<SearchAIDoc>? = null,
)
