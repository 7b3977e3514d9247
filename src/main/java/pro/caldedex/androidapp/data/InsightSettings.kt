package pro.caldedex.androidapp.data

import unnamed.JsonModel

/**
 * autoInsight has no default and cannot be null; aiLanguage may be null.
 */
@JsonModel(generateAdapter = true)
data class InsightSettings(
  var autoInsight: Boolean,
  val aiLanguage: String?,
)
