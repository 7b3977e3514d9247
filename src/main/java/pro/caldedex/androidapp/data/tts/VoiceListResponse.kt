/*
 * Holds available voices and the id of the playback voice.
 */
package pro.caldedex.androidapp.data.tts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceListResponse(
  val choicePlaybackVoiceId: String,
  val voice: List<Voice>,
)
