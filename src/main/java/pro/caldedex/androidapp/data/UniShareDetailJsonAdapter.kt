/*
 * Converts UniShareDetail to and from a JSON object with optional "image" and "link" fields, both
 * handled by one UniShare adapter from Moshi. Reading matches keys against a prebuilt option list,
 * and writing emits both keys in a fixed order.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class UniShareDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UniShareDetail>() {
    /**
     * The index order here drives the branches in fromJson: 0 is "image" and 1 is "link".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "link")

    private val nullableUniShareAdapter: JsonAdapter<UniShare?> = moshi.adapter(UniShare::class.java, emptySet(), "image")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("UniShareDetail").append(')') }

    override fun fromJson(reader: JsonReader): UniShareDetail {
        var image: UniShare? = null
        var link: UniShare? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped with their values, so extra fields never fail
            // the parse; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> image = nullableUniShareAdapter.fromJson(reader)
                1 -> link = nullableUniShareAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves that field null.
        return UniShareDetail(
            image = image,
            link = link
        )
    }

    override fun toJson(writer: JsonWriter, value_: UniShareDetail?) {
        // A null detail object is rejected rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("image")
        nullableUniShareAdapter.toJson(writer, value_.image)
        writer.name("link")
        nullableUniShareAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
