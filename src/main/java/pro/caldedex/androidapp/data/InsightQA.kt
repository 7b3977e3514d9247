package pro.caldedex.androidapp.data

import unnamed.JsonClass

/**
 * Both fields are nullable, so a missing q or a decodes as null.
 */
@JsonClass(generateAdapter = true)
data class InsightQA(
  val q: String?,
  val a: String?,
)
