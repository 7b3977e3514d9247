package pro.caldedex.androidapp.data.tts

import unnamed.JsonModel

/**
 * Both fields are non-nullable, so every response must carry a voice id and a voice list.
 */
@JsonModel(generateAdapter = true)
data class VoiceListResponse(
  val choicePlaybackVoiceId: String,
  val voice: List<Voice>,
)
