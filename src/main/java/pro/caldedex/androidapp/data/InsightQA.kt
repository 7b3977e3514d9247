/*
 * Moshi generates a JSON adapter for these nullable strings q and a.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightQA(
  val q: String?,
  val a: String?,
)
