/*
 * Result, read and written by Moshi, whose beExported flag says whether export is allowed.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanExportResult(
  val beExported: Boolean
)
