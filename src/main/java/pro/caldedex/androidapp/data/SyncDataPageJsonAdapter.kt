/*
 * Converts SyncDataPage to and from JSON with Moshi: an object with a "records" list of T and an
 * integer "total". The constructor takes T from the single entry of types and builds one adapter
 * per field. fromJson and toJson pass each field to those adapters. On reading, records may be
 * missing or null, total must be present, and unknown keys are skipped.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Type

class SyncDataPageJsonAdapter<T>(
        moshi: Moshi,
        types: Array<Type>
) : JsonAdapter<SyncDataPage<T>>() {

    /**
     * The order of these names matters: selectName returns 0 for records and 1 for total, which
     * matches the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("records", "total")

    private val recordsAdapter: JsonAdapter<List<T>?>
    private val totalAdapter: JsonAdapter<Int>

    init {
        // T is the only type parameter, so exactly one Type is accepted; an array of two, for
        // example, throws here before any adapter is built.
        if (types.size != 1) {
            throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
        }

        recordsAdapter = moshi.adapter(
                Types.newParameterizedType(List::class.java, types[0]),
                emptySet(),
                "records")

        totalAdapter = moshi.adapter(Int::class.java, emptySet(), "total")
    }

    override fun fromJson(reader: JsonReader): SyncDataPage<T> {
        var records: List<T>? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> records = recordsAdapter.fromJson(reader)

                // An explicit JSON null for total fails at once, while a total key that never
                // appears is caught after the loop.
                1 -> total = totalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // records stays null when the key is absent or its value is null.
        return SyncDataPage<T>(
                records = records, total = total ?: throw Util.unexpectedNull("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncDataPage<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("records")
        recordsAdapter.toJson(writer, value_.records)

        writer.name("total")
        totalAdapter.toJson(writer, value_.total)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyncDataPage)"
}
