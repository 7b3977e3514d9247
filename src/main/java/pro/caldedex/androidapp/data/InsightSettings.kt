/*
 * Carries a mutable autoInsight flag and a nullable aiLanguage, converted to JSON by Moshi.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightSettings(
  var autoInsight: Boolean,
  val aiLanguage: String?,
)
