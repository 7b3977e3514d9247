/*
 * Converts a SpeechResponse to and from a JSON object with three required keys, using per-type
 * adapters obtained from Moshi when the adapter is constructed. Reading matches each key against a
 * prebuilt options table, keeps each value in a nullable local, and builds the response only after
 * the object closes, so an explicit null or a missing key throws. Writing always emits all three
 * keys in the same fixed order.
 */
package pro.caldedex.androidapp.data.tts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class SpeechResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpeechResponse>() {
  /**
   * selectName returns the position of a matched name in this list, so the order here must stay in
   * step with the 0, 1 and 2 cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audioData", "duration", "speechMarks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "audioData")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "duration")

  private val listOfSpeechMarkAdapter: JsonAdapter<List<SpeechMark>> =
      moshi.adapter<List<SpeechMark>>(Types.newParameterizedType(List::class.java,
      SpeechMark::class.java), emptySet(), "speechMarks")

  /**
   * Key order in the input does not matter, and a repeated key keeps its last value:
   * {"duration":5,"duration":7,...} yields duration 7. Keys not in options are skipped rather than
   * rejected.
   */
  public override fun fromJson(reader: JsonReader): SpeechResponse {
    var audioData: String? = null
    var duration: Long? = null
    var speechMarks: List<SpeechMark>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> audioData = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("audioData", "audioData", reader)
        1 -> duration = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("duration", "duration", reader)
        2 -> speechMarks = listOfSpeechMarkAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("speechMarks", "speechMarks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only after endObject, so the whole object is consumed before any of
    // them can throw.
    return SpeechResponse(
        audioData = audioData ?: throw Util.missingProperty("audioData", "audioData", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        speechMarks = speechMarks ?: throw Util.missingProperty("speechMarks", "speechMarks", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpeechResponse?) {
    // A null value throws instead of writing a JSON null; callers that need nulls must use
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audioData")
    stringAdapter.toJson(writer, value_.audioData)
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.name("speechMarks")
    listOfSpeechMarkAdapter.toJson(writer, value_.speechMarks)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SpeechResponse").append(')') }
}
