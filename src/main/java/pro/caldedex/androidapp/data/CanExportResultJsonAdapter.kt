/*
 * Reads and writes a CanExportResult as a JSON object holding a single boolean key, "beExported",
 * whose value is handled by Moshi's Boolean adapter. fromJson keeps the last value found for that
 * key and skips unknown keys, then builds the result after the object closes; toJson writes that
 * same key.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class CanExportResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CanExportResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("beExported")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "beExported")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CanExportResult").append(')')
    }

  public override fun fromJson(reader: JsonReader): CanExportResult {
    var beExported: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this key throws instead of leaving the field unset.
          beExported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beExported",
              "beExported", reader)
        }
        -1 -> {
          // UNKNOWN_NAME
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, fails here with a missing-property error.
    return CanExportResult(
        beExported = beExported ?: throw Util.missingProperty("beExported", "beExported",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CanExportResult?) {
    // Nulls are rejected here; callers that need them wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beExported")
    booleanAdapter.toJson(writer, value_.beExported)
    writer.endObject()
  }
}
