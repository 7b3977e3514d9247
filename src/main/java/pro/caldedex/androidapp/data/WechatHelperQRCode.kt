/*
 * Holds an optional qrcode string, with a Moshi-generated JSON adapter.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WechatHelperQRCode(
    val qrcode: String?
)
