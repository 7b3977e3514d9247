package pro.caldedex.androidapp.data.tts

import unnamed.JsonModel

/**
 * Every field is required, and the adapter rejects missing or null values.
 */
@JsonModel(generateAdapter = true)
data class SpeechMark(
    val word: String,
    val startTime: Long,
    val endTime: Long,
)
