package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

/**
 *
 * @description 会员权益叠加基本信息
 *
 */

@JsonClass(generateAdapter = true)
data class MemberUpgradeInfo(
    val remainDays: Int,
    val deductFee: Float,
    val totalFee: Float
)
