/*
 * Converts a UniShareCollectResult to and from a JSON object with the keys collection, markId and
 * error, using Moshi. Reading walks the object one key at a time, matches each name against a
 * fixed option list and hands the value to the nullable adapter for that field's type. Writing
 * emits the same three keys in the same order. Null fields are written only if the writer is set
 * to serialize nulls.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class UniShareCollectResultJsonAdapter(moshi: Moshi) : JsonAdapter<UniShareCollectResult>() {
    /**
     * Indices 0, 1 and 2 of these names select the branches in fromJson, so reordering the names
     * means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collection", "markId", "error")

    private val nullableSearchEngineAdapter: JsonAdapter<SearchEngine?> =
            moshi.adapter(SearchEngine::class.java, emptySet(), "collection")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "markId")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "error")

    override fun fromJson(reader: JsonReader): UniShareCollectResult {
        // A key missing from the JSON leaves its field null, so {"markId":"a"} yields a result
        // whose collection and error are both null.
        var collection: SearchEngine? = null
        var markId: String? = null
        var error: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> collection = nullableSearchEngineAdapter.fromJson(reader)
                1 -> markId = nullableStringAdapter.fromJson(reader)
                2 -> error = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UniShareCollectResult(collection = collection, markId = markId, error = error)
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UniShareCollectResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collection")
        nullableSearchEngineAdapter.toJson(writer, value_.collection)
        writer.name("markId")
        nullableStringAdapter.toJson(writer, value_.markId)
        writer.name("error")
        nullableIntAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UniShareCollectResult" + ')'
    }
}
