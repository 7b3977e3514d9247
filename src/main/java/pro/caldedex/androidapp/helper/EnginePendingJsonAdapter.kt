/*
 * Reads and writes EnginePending as a JSON object with seven named fields through Moshi. fromJson
 * collects each field into a local variable, then builds the object from id, targetURL, articleOk
 * and snapOk, and afterwards sets the three local flags on it. toJson writes all seven fields in a
 * fixed order.
 */
package pro.caldedex.androidapp.helper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnginePendingJsonAdapter(moshi: Moshi) : JsonAdapter<EnginePending>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on that
     * index, so 0 is id and 6 is localLoaded; reordering the names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "targetURL", "articleOk", "snapOk", "localArticleReady", "localSnapReady", "localLoaded")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * One Boolean adapter serves all five flags; the unexpectedNull throws below reject a JSON
     * null for any of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "articleOk")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EnginePending").append(')')
    }

    override fun fromJson(reader: JsonReader): EnginePending {
        var id: String? = null
        var targetURL: String? = null
        // Flags start as null so a field that is absent from the JSON can be told apart from one
        // that is false.
        var articleOk: Boolean? = null
        var snapOk: Boolean? = null
        var localArticleReady: Boolean? = null
        var localSnapReady: Boolean? = null
        var localLoaded: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> targetURL = nullableStringAdapter.fromJson(reader)
                2 -> articleOk = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("articleOk", "articleOk", reader)
                3 -> snapOk = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("snapOk", "snapOk", reader)
                4 -> localArticleReady = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("localArticleReady", "localArticleReady", reader)
                5 -> localSnapReady = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("localSnapReady", "localSnapReady", reader)
                6 -> localLoaded = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("localLoaded", "localLoaded", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // articleOk and snapOk are required, and a missing one throws; id and targetURL may be
        // absent or null.
        val result = EnginePending(
            id = id,
            targetURL = targetURL,
            articleOk = articleOk ?: throw Util.missingProperty("articleOk", "articleOk", reader),
            snapOk = snapOk ?: throw Util.missingProperty("snapOk", "snapOk", reader)
        ).also {
            // A local flag missing from the JSON keeps the value the object already holds after
            // construction, e.g. {"articleOk":true,"snapOk":false} leaves all three flags as
            // EnginePending set them.
            it.localArticleReady = localArticleReady ?: it.localArticleReady
            it.localSnapReady = localSnapReady ?: it.localSnapReady
            it.localLoaded = localLoaded ?: it.localLoaded
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: EnginePending?) {
        if (value_ == null) {
            // Null is rejected here, so callers that need nullable values must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("targetURL")
        nullableStringAdapter.toJson(writer, value_.targetURL)
        writer.name("articleOk")
        booleanAdapter.toJson(writer, value_.articleOk)
        writer.name("snapOk")
        booleanAdapter.toJson(writer, value_.snapOk)
        writer.name("localArticleReady")
        booleanAdapter.toJson(writer, value_.localArticleReady)
        writer.name("localSnapReady")
        booleanAdapter.toJson(writer, value_.localSnapReady)
        writer.name("localLoaded")
        booleanAdapter.toJson(writer, value_.localLoaded)
        writer.endObject()
    }
}
