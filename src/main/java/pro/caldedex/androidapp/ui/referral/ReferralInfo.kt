package pro.caldedex.androidapp.ui.referral

import com.squareup.moshi.JsonClass

/**
 * 推荐
 * inviteCode 邀请码
 * invitedCode 受邀码
 * total 邀请总人数
 * days 天数
 * records 邀请记录
 */
@JsonClass(generateAdapter = true)
data class ReferralInfo(
    val inviteCode: String?,
    val invitedCode: String?,
    val total: Int?,
    val days: Int?,
    val records: String?
)
