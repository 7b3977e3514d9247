/*
 * Reads and writes Cover objects as JSON objects with the optional string fields key and src,
 * using one shared nullable string adapter for both.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CoverJsonAdapter(moshi: Moshi) : JsonAdapter<Cover>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "src")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  override fun fromJson(reader: JsonReader): Cover {
    var key: String? = null
    var src: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched name's index in options: 0 for key, 1 for src, and -1 for
      // anything else.
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> src = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is absent from the input stays null in the Cover.
    return Cover(
        key = key,
        src = src
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cover?) {
    // Null values are rejected here, so they must be handled by a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("src")
    nullableStringAdapter.toJson(writer, value_.src)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Cover").append(')')
  }
}
