/*
 * Onboarding flags read through Moshi; a missing flag stays false.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingVisit(
    val onboarding: Boolean = false,
    val startReading: Boolean = false
)
