/*
 * Three review counters, each defaulting to zero, plus one mutable field.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewCount(
    val reviewTimes: Int = 0,
    val reviewedMarkCount: Int = 0,
    val reviewableMarkCount: Int = 0
) {
    /**
     * Not a constructor parameter, so the data class's equals, hashCode, copy and toString ignore
     * it.
     */
    var localBatchMarkCount: Int = 0
}
