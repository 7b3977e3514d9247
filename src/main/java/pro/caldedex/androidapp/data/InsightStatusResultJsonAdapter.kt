/*
 * Converts InsightStatusResult to and from a JSON object holding one required boolean, hasInsight,
 * through Moshi's primitive boolean adapter. fromJson matches keys against the prebuilt options,
 * skips every other key with its value, and throws if hasInsight is null or never appears; toJson
 * refuses a null value and writes just that one key.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class InsightStatusResultJsonAdapter public constructor(moshi: Moshi) :
        JsonAdapter<InsightStatusResult>() {
  /**
   * selectName returns 0 for hasInsight, the only entry, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasInsight")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasInsight")

  public override fun fromJson(reader: JsonReader): InsightStatusResult {
    var hasInsight: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasInsight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasInsight",
              "hasInsight", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after endObject, so {"other":1} is read through and then fails as missing
    // hasInsight.
    return InsightStatusResult(
        hasInsight = hasInsight ?: throw Util.missingProperty("hasInsight", "hasInsight", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InsightStatusResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasInsight")
    booleanAdapter.toJson(writer, value_.hasInsight)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InsightStatusResult").append(')') }
}
