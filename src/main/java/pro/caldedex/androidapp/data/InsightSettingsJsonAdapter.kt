/*
 * Reads and writes InsightSettings as a JSON object with keys "autoInsight" and "aiLanguage".
 * autoInsight must be present and non-null, while aiLanguage may be missing or null. Unknown keys
 * are skipped when reading, and toJson writes both keys in a fixed order.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class InsightSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<InsightSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoInsight", "aiLanguage")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "autoInsight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "aiLanguage")

  override fun fromJson(reader: JsonReader): InsightSettings {
    // Held as a nullable Boolean so a key that never appeared can be told apart from false at the
    // end.
    var autoInsight: Boolean? = null
    var aiLanguage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for autoInsight fails here at once, before the rest of the
          // object is read.
          autoInsight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "autoInsight", "autoInsight", reader)
        }
        1 -> aiLanguage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InsightSettings(
        autoInsight = autoInsight ?: throw Util.missingProperty("autoInsight",
            "autoInsight", reader),
        aiLanguage = aiLanguage
    )
  }

  override fun toJson(writer: JsonWriter, value_: InsightSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoInsight")
    booleanAdapter.toJson(writer, value_.autoInsight)
    writer.name("aiLanguage")
    nullableStringAdapter.toJson(writer, value_.aiLanguage)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("InsightSettings").append(')') }
}
