package pro.caldedex.androidapp.data

import unnamed.JsonModel

/**
 * beExported has no default, so a JSON object without that key fails to parse.
 */
@JsonModel(generateAdapter = true)
data class CanExportResult(
  val beExported: Boolean
)
