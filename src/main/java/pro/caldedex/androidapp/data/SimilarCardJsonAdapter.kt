/*
 * Converts SimilarCard values to and from JSON objects with the keys id, title and score, using
 * Moshi. Reading collects each known key into a nullable local, skips any other key, and builds
 * the SimilarCard after the object closes. Writing always emits all three keys in a fixed order,
 * nulls included.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SimilarCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimilarCard>() {
  /**
   * The indexes 0, 1 and 2 of these names select the branches in fromJson, so reordering them
   * changes which field each key fills.
   */
  private val options: Options = Options.of("id", "title", "score")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
    moshi.adapter(Float::class.javaObjectType, emptySet(), "score")

  override fun fromJson(reader: JsonReader): SimilarCard {
    var id: String? = null
    var title: String? = null
    var score: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, and an absent key leaves its field null.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          score = nullableFloatAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SimilarCard(
      id = id,
      title = title,
      score = score
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimilarCard?) {
    // A null card is rejected here, so callers that need null output wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SimilarCard").append(')')
  }
}
