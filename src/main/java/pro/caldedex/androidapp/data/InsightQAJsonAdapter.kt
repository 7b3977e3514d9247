/*
 * Converts InsightQA to and from a JSON object with keys "q" and "a". Both are read and written
 * through one nullable string adapter, and unknown keys are skipped when reading.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class InsightQAJsonAdapter(moshi: Moshi) : JsonAdapter<InsightQA>() {
  /**
   * selectName returns the matching index in this list, so 0 means "q" and 1 means "a". Any other
   * key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("q", "a")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "q")

  override fun fromJson(reader: JsonReader): InsightQA {
    // Both start as null, so a missing key and an explicit JSON null both give null in the result.
    var q: String? = null
    var a: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> q = nullableStringAdapter.fromJson(reader)
        1 -> a = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InsightQA(
        q = q,
        a = a
    )
  }

  override fun toJson(writer: JsonWriter, value_: InsightQA?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("q")
    nullableStringAdapter.toJson(writer, value_.q)
    writer.name("a")
    nullableStringAdapter.toJson(writer, value_.a)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("InsightQA").append(')') }
}
