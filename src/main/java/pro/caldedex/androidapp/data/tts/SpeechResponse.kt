package pro.caldedex.androidapp.data.tts

import unnamed.JsonModel

/**
 * speechMarks is non-null, but nothing here requires it to hold entries.
 */
@JsonModel(generateAdapter = true)
data class SpeechResponse(
    val audioData: String,
    val duration: Long,
    val speechMarks: List<SpeechMark>,
)
