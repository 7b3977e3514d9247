/*
 * Converts SearchAIDoc to and from a JSON object with keys id, title and score through Moshi.
 * Reading walks the object key by key, matches each name against a fixed options table and hands
 * the value to a nullable String or Float adapter, skipping unknown keys. Writing emits all three
 * keys in order, including null values.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SearchAIDocJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchAIDoc>() {
    /**
     * The index order here (0 id, 1 title, 2 score) must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "score")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * javaObjectType gives the boxed Float, so a JSON null reads as null instead of failing as a
     * primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "score"
    )

    override fun fromJson(reader: JsonReader): SearchAIDoc {
        var id: String? = null
        var title: String? = null
        var score: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value. For a repeated key, the last
            // value wins.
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchAIDoc(
            id = id,
            title = title,
            score = score
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchAIDoc?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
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

    override fun toString(): String = StringBuilder(33).apply {
        append("GeneratedJsonAdapter(").append("SearchAIDoc").append(')')
        }.toString()
}
