/*
 * Converts SpeechMark objects to and from JSON objects keyed word, startTime and endTime. fromJson
 * matches each key by its index in options and reads the value into a nullable local through
 * stringAdapter or longAdapter. It builds the SpeechMark only after the object closes, so key
 * order does not matter and unknown keys are skipped. toJson writes the three keys in a fixed
 * order.
 */
package pro.caldedex.androidapp.data.tts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SpeechMarkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpeechMark>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is word, 1 is startTime and
     * 2 is endTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("word", "startTime", "endTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "word"
    )
    /**
     * This one adapter serves both startTime and endTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "startTime"
    )

    override fun fromJson(reader: JsonReader): SpeechMark {
        // Each local stays null until its key is seen, and a repeated key keeps its last value.
        var word: String? = null
        var startTime: Long? = null
        var endTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here, while a key that is
                // absent fails later, when the SpeechMark is built.
                0 -> word = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "word",
                    "word",
                    reader
                )

                1 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startTime",
                    "startTime",
                    reader
                )

                2 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endTime",
                    "endTime",
                    reader
                )

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any absent key throws missingProperty; for example, {"word":"hi","startTime":0} fails on
        // endTime.
        return SpeechMark(
            word = word ?: throw Util.missingProperty(
                "word",
                "word",
                reader
            ),
            startTime = startTime ?: throw Util.missingProperty(
                "startTime",
                "startTime",
                reader
            ),
            endTime = endTime ?: throw Util.missingProperty(
                "endTime",
                "endTime",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SpeechMark?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("word")
        stringAdapter.toJson(writer, value.word)

        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)

        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)

        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SpeechMark").append(')')
    }
}
