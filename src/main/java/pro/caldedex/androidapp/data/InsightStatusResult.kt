package pro.caldedex.androidapp.data

import unnamed.JsonModel

/**
 * hasInsight is non-null with no default, so construction always needs a value.
 */
@JsonModel(generateAdapter = true)
data class InsightStatusResult(
  val hasInsight: Boolean,
)
