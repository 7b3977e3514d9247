/*
 * Bundles a generation id, three integer results, a Summary and a Mark list, each nullable.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.Summary
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's JSON adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class InsightGenResult(
    val genId: String?,
    val summaryResult: Int?,
    val qaResult: Int?,
    val aiMarkResult: Int?,
    val cardSummary: Summary?,
    val aiMarks: List<Mark>?,
)
