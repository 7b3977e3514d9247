package pro.caldedex.androidapp.data.tts

import unnamed.JsonModel

/**
 * Both fields are non-null with no defaults, so every Voice needs an id and a voiceName.
 */
@JsonModel(generateAdapter = true)
data class Voice(val id: String, val voiceName: String)
