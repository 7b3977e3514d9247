/*
 * One word with its start and end times, mapped to JSON.
 */
package pro.caldedex.androidapp.data.tts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpeechMark(
    val word: String,
    val startTime: Long,
    val endTime: Long,
)
