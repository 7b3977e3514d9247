/*
 * Pairs a nullable list of records with a total count; Moshi generates the JSON adapter.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncDataPage<T>(
    val records: List<T>?,
    val total: Int
)
