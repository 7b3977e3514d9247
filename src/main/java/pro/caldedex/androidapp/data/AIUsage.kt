/*
 * Moshi-serializable AI usage counters, where the remaining count is the total minus the sum of
 * the five per-feature counts.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass
import pro.caldedex.androidapp.utils.UserProUtils

@JsonClass(generateAdapter = true)
data class AIUsage(
    val aiTotal: Int,
    val aiExplore: Int,
    var aiAsk: Int,
    val aiContent: Int,
    val aiTTS: Int,
    val aiTranslation: Int,
) {

    /**
     * Warns only pro users, once ten or fewer remain; for example, a total of 50 with 42 used
     * leaves 8.
     */
    val localCountWarning: Boolean
        get() = UserProUtils.isPro() && localLeftCount <= 10

    val localLeftCount: Int
        get() = aiTotal - localSumCount

    val localSumCount: Int
        get() = aiExplore + aiAsk + aiContent + aiTTS + aiTranslation
}
