/*
 * Converts Voice objects to and from JSON objects with the string fields id and voiceName, using
 * one String adapter for both fields. Reading fails if either field is null or absent, and unknown
 * fields are skipped.
 */
package pro.caldedex.androidapp.data.tts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class VoiceJsonAdapter(moshi: Moshi) : JsonAdapter<Voice>() {
  /**
   * The index of each name here matches a branch in fromJson: 0 selects id and 1 selects
   * voiceName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "voiceName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): Voice {
    reader.beginObject()
    var id: String? = null
    var voiceName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> voiceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "voiceName", "voiceName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null and throws here, so {"id":"a"} fails on voiceName.
    return Voice(
        id = id ?: throw Util.unexpectedNull("id", "id", reader),
        voiceName = voiceName ?: throw Util.unexpectedNull("voiceName", "voiceName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Voice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("voiceName")
    stringAdapter.toJson(writer, value.voiceName)
    writer.endObject()
  }

  /**
   * The capacity 27 equals the length of the built string.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Voice").append(')')
  }
}
