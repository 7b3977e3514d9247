/*
 * Converts VoiceListResponse to and from JSON with Moshi, and requires both the
 * choicePlaybackVoiceId string and the voice list. Reading matches each key against a fixed
 * options table and hands its value to a string adapter or a list-of-Voice adapter, both built
 * once in the constructor. It then checks that both fields were seen. Writing emits both fields in
 * a fixed order through the same two adapters.
 */
package pro.caldedex.androidapp.data.tts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class VoiceListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VoiceListResponse>() {
    /**
     * selectName returns the index in this table, so 0 means choicePlaybackVoiceId and 1 means
     * voice; reordering these names would swap the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choicePlaybackVoiceId", "voice")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "choicePlaybackVoiceId")
    private val listOfVoiceAdapter: JsonAdapter<List<Voice>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Voice::class.java),
            emptySet(),
            "voice"
        )

    override fun fromJson(reader: JsonReader): VoiceListResponse {
        var choicePlaybackVoiceId: String? = null
        var voice: List<Voice>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    choicePlaybackVoiceId = stringAdapter.fromJson(reader)
                    // This rejects an explicit JSON null, whereas an absent key is only detected
                    // after endObject.
                    if (choicePlaybackVoiceId == null) {
                        throw Util.unexpectedNull("choicePlaybackVoiceId", "choicePlaybackVoiceId", reader)
                    }
                }
                1 -> {
                    voice = listOfVoiceAdapter.fromJson(reader)
                    if (voice == null) {
                        throw Util.unexpectedNull("voice", "voice", reader)
                    }
                }
                -1 -> {
                    // Unmatched keys give -1, and both the name and its whole value are skipped,
                    // so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each field is required, so a missing key fails here rather than yielding a default.
        if (choicePlaybackVoiceId == null) {
            throw Util.missingProperty("choicePlaybackVoiceId", "choicePlaybackVoiceId", reader)
        }
        if (voice == null) {
            throw Util.missingProperty("voice", "voice", reader)
        }

        return VoiceListResponse(choicePlaybackVoiceId, voice)
    }

    override fun toJson(writer: JsonWriter, value_: VoiceListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choicePlaybackVoiceId")
        stringAdapter.toJson(writer, value_.choicePlaybackVoiceId)
        writer.name("voice")
        listOfVoiceAdapter.toJson(writer, value_.voice)
        writer.endObject()
    }

    override fun toString(): String {
        // The 39 only sets the builder's starting capacity and does not limit the text.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("VoiceListResponse").append(')')
        }
    }
}
