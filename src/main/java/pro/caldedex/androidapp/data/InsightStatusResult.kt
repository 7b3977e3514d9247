/*
 * Carries a single hasInsight flag, converted to and from JSON by a Moshi generated adapter.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightStatusResult(
  val hasInsight: Boolean,
)
