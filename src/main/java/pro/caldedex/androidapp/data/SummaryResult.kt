package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.Summary
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryResult(
    val status: Int,
    val notMeetCondition: Int?,
    val summaryResult: Int?,
    val aiMarkResult: Int?,
    val summary: Summary?,
    val marks: List<Mark>?
){
    companion object{

        const val STATUS_CARD_NOT_PARSED = 0
        const val STATUS_CARD_PARSED = 1 //卡片已经解析
        const val STATUS_GENERATE_FAILED = 2 //卡片已经解析，但AI生成摘要和标签失败
        const val STATUS_GENERATE_SUCCESS = 3 //卡片已经解析，且摘要和标签已经生成



        /**
         * These are values for notMeetCondition, not status. Each one maps to its own error code
         * below.
         */
        const val STATUS_SUB_FAIL = 21  //不满足订阅状态
        const val STATUS_SUB_FAIL_WRONG_TYPE = 22  //不满足订阅状态  —— 类型不对
        const val STATUS_SUB_FAIL_URL_IN_BLACKLIST = 23  //不满足订阅状态  —— url 在黑名单
        const val STATUS_SUB_FAIL_NOT_ARTICLE = 24  //不满足订阅状态  —— 非文章类型
        const val STATUS_SUB_FAIL_CONTENT_TOO_SHORT = 25  //不满足订阅状态  —— 字数太少



        /**
         * Values for summaryResult. resultToErrorCode treats every negative value as a failure, so
         * any new failure code must stay below zero.
         */
        const val RESULT_NOT_GENERATED = 0
        const val RESULT_GENERATE_SUCCESS = 1
        const val RESULT_GENERATE_FAILED = -1  //AI生成摘要和标签失败
        const val RESULT_GENERATE_FAILED_CONTENT_ILLEGAL = -2
        const val RESULT_GENERATE_FAILED_EXCEED_MAX_ATTEMPTS = -3
        const val RESULT_GENERATE_FAILED_MARKS_DELETED = -4  //当前标记已删除
    }

    // Maps the unmet subscription condition to an error code; unknown values fall back to -1047
    val notMeetConditionToErrorCode: Int get() = when (notMeetCondition) {
        // A null notMeetCondition reaches the else branch, so it also gives -1047.
        STATUS_SUB_FAIL -> {
            -1047
        }
        STATUS_SUB_FAIL_WRONG_TYPE -> {
            -1048
        }
        STATUS_SUB_FAIL_URL_IN_BLACKLIST -> {
            -1045
        }
        STATUS_SUB_FAIL_NOT_ARTICLE -> {
            -1049
        }
        STATUS_SUB_FAIL_CONTENT_TOO_SHORT -> {
            -1050
        }
        else -> {
            -1047
        }
    }

    // Any negative summary result maps to a single error code
    val resultToErrorCode: Int
        get() = (if ((summaryResult ?: 0) < 0) {
            -9999000
        } else {
            // Null, zero and positive results all give 0, including RESULT_NOT_GENERATED and
            // RESULT_GENERATE_SUCCESS.
            0
        })

}
