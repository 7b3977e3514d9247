/*
 * Holds an optional month count and expiry string from JSON.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemResult(
    val months: Int?,
    val expireDate: String?
)
