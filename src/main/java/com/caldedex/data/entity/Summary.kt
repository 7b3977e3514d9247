/*
 * Holds one generated summary with its question-answer pairs, generation status, read flag and
 * timestamps, and can be turned to JSON through a Moshi adapter or sent by Java serialization. The
 * status checks below compare genStatus with the companion constants.
 */
package com.caldedex.data.entity

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Summary(
    val summaryId: String,
    val summary: String? = null,
    var qas: List<SummaryQA>? = null,
    val genStatus: Int? = GEN_STATUS_PENDING, // Int 表示生成状态，-1: GEN_STATUS_FAIL 0: GEN_STATUS_PENDING 1: GEN_STATUS_GENERATING 2: GEN_STATUS_SUCCESS
    var isRead: Boolean = false,
    val status: String? = null,
    var engineId: String,
    val createTime: String? = null,
    val updateTime: String? = null,
    var createTimeStamp: Long = 0,
    var updateTimeStamp: Long = 0
) : Serializable, Cloneable {
    /**
     * Object.clone makes a shallow copy, so the copy shares the same qas list rather than getting
     * its own.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * A null status reads as false; for example -1 gives true, while 0, 1 or 2 give false.
     */
    val isGenFail: Boolean
        get() = genStatus != null && genStatus == GEN_STATUS_FAIL

    /**
     * True only for 2, so a null, pending or generating status all read as not successful.
     */
    val isGenSuccess: Boolean
        get() = genStatus != null && genStatus == GEN_STATUS_SUCCESS

    companion object {
        /**
         * 评分：差评
         */
        const val RATE_NEGATIVE = -1

        /**
         * 评分：好评
         */
        const val RATE_POSITIVE = 1

        /**
         * 评分：中评
         */
        const val RATE_NEUTRAL = 0

        /**
         * 生成状态：未生成
         */
        const val GEN_STATUS_PENDING = 0

        /**
         * 生成状态：生成中
         */
        const val GEN_STATUS_GENERATING = 1

        /**
         * 生成状态：生成失败
         */
        const val GEN_STATUS_FAIL = -1

        /**
         * 生成状态：生成成功
         */
        const val GEN_STATUS_SUCCESS = 2
    }
}
