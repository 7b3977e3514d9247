/*
 * A speech result: audio as a String, a duration and per-word speech marks.
 */
package pro.caldedex.androidapp.data.tts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpeechResponse(
    val audioData: String,
    val duration: Long,
    val speechMarks: List<SpeechMark>,
)
