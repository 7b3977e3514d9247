/*
 * Reads and writes AIUsage as a JSON object of six integer counters through Moshi. fromJson
 * matches each key against the options table, stores the value in a nullable local, and builds
 * AIUsage only after the object closes, so keys may come in any order. toJson writes the same six
 * keys in a fixed order, sharing the one Int adapter made in init.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AIUsageJsonAdapter(moshi: Moshi) : JsonAdapter<AIUsage>() {
    /**
     * Key indexes here, aiTotal as 0 through aiTranslation as 5, must match the branch numbers in
     * fromJson; reordering one side alone puts values into the wrong fields.
     */
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"AIUsage"})"
    }

    init {
        val options: JsonReader.Options =
            JsonReader.Options.of("aiTotal", "aiExplore", "aiAsk", "aiContent", "aiTTS", "aiTranslation")
        this.options = options
        val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(), "aiTotal")

        this.intAdapter = intAdapter
    }

    override fun fromJson(reader: JsonReader): AIUsage {
        var result: AIUsage
        // Null means the key has not been seen yet; after the loop a still-null local marks a
        // missing property.
        var `$dc$aiTotal`: Int? = null
        var `$dc$aiExplore`: Int? = null
        var `$dc$aiAsk`: Int? = null
        var `$dc$aiContent`: Int? = null
        var `$dc$aiTTS`: Int? = null
        var `$dc$aiTranslation`: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                (-1) -> {
                    // selectName gives -1 for keys outside options, so the key and its whole value
                    // are skipped and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null value fails at once; a repeated key keeps its
                // last value.
                0 -> `$dc$aiTotal` =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aiTotal", "aiTotal", reader)
                1 -> `$dc$aiExplore` =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aiExplore", "aiExplore", reader)
                2 -> `$dc$aiAsk` =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aiAsk", "aiAsk", reader)
                3 -> `$dc$aiContent` =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aiContent", "aiContent", reader)
                4 -> `$dc$aiTTS` =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aiTTS", "aiTTS", reader)
                5 -> `$dc$aiTranslation` =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aiTranslation",
                        "aiTranslation",
                        reader
                    )
            }
        }
        reader.endObject()
        // Any key still unseen throws missingProperty, checked in argument order, so with aiAsk
        // and aiTTS both absent the error names aiAsk.
        result = AIUsage(
            aiTotal = `$dc$aiTotal` ?: throw Util.missingProperty("aiTotal", "aiTotal", reader),
            aiExplore = `$dc$aiExplore` ?: throw Util.missingProperty("aiExplore", "aiExplore", reader),
            aiAsk = `$dc$aiAsk` ?: throw Util.missingProperty("aiAsk", "aiAsk", reader),
            aiContent = `$dc$aiContent` ?: throw Util.missingProperty("aiContent", "aiContent", reader),
            aiTTS = `$dc$aiTTS` ?: throw Util.missingProperty("aiTTS", "aiTTS", reader),
            aiTranslation = `$dc$aiTranslation` ?: throw Util.missingProperty(
                "aiTranslation",
                "aiTranslation",
                reader
            ),
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AIUsage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, zeros included, in the same order as options.
        writer.beginObject()
        writer.name("aiTotal")
        intAdapter.toJson(writer, (value_.aiTotal))
        writer.name("aiExplore")
        intAdapter.toJson(writer, (value_.aiExplore))
        writer.name("aiAsk")
        intAdapter.toJson(writer, (value_.aiAsk))
        writer.name("aiContent")
        intAdapter.toJson(writer, (value_.aiContent))
        writer.name("aiTTS")
        intAdapter.toJson(writer, (value_.aiTTS))
        writer.name("aiTranslation")
        intAdapter.toJson(writer, (value_.aiTranslation))
        writer.endObject()
    }
}
