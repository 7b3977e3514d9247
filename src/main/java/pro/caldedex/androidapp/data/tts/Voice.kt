/*
 * Holds a voice's id and display name; Moshi generates its JSON adapter.
 */
package pro.caldedex.androidapp.data.tts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Voice(val id: String, val voiceName: String)
