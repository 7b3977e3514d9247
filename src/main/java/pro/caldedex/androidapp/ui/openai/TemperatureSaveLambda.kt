/*
 * Turns typed temperature text into the stored temperature.
 */
package pro.caldedex.androidapp.ui.openai

import kotlin.math.max
import kotlin.math.min
import unnamed.FloatRounder
import kotlin.jvm.internal.Lambda

class TemperatureSaveLambda(
    val activity: OpenAIConfigActivity
) : Lambda<Unit>(1), Function1<String, Unit> {
    /**
     * Unparsable text falls back to 0 before clamping, so "abc" stores 0. "5" clamps to 2 and "-1"
     * to 0.
     */
    override fun invoke(text: String) {
        // clamped to 0..2 and rounded to two decimals
        val temperature: Float =
            FloatRounder.round(max(0f, min(2f, text.toFloatOrNull() ?: 0f)) * 100) / 100f
        activity.viewModel.update(temperature = temperature)
    }
}
