/*
 * Holds one account's data as decoded from JSON; every property is nullable, so a null or absent
 * key gives null instead of failing the parse.
 */
package pro.caldedex.androidapp.ui.account

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time, matching JSON keys to property names
 * exactly.
 */
@JsonClass(generateAdapter = true)
data class User(
    val active: Boolean?,
    val admin: Boolean?,
    val bind: Boolean?,
    val email: String?,
    val expireTime: String?,
    val id: String?,
    val isExpire: Boolean?,
    val isThirdUser: Boolean?,
    val level: String?,
    val mobile: String?,
    val nickName: String?,
    val password: String?,
    val payTime: String?,
    val paymentSource: String?,
    val receipt: String?,
    val sync: String?,
    val thirdNickName: String?,
    val thirdType: String?,
    val userName: String?,
    val weixinOpenid: String?
)
