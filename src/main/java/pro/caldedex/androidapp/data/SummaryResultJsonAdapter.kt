/*
 * Converts JSON objects to and from SummaryResult, handing each field to a sub-adapter that Moshi
 * supplies once, when the adapter is built. Reading matches each key against a fixed name table by
 * index and collects the values in local variables. It skips unknown keys and builds the result
 * only after the object closes; status is the only required field. Writing emits all six names in
 * a fixed order and rejects a null SummaryResult outright.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.Summary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class SummaryResultJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryResult>() {

    /**
     * The position in this list is the index that selectName returns, so the order must match the
     * when branches; for example, "aiMarkResult" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
        "notMeetCondition", "summaryResult", "aiMarkResult", "summary", "marks")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(),
        "status")

    /**
     * Uses the boxed Integer type, so this adapter can yield null; the three optional integer
     * fields share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        kotlin.collections.emptySet(), "notMeetCondition")

    private val nullableSummaryAdapter: JsonAdapter<Summary?> =
            moshi.adapter(Summary::class.java, kotlin.collections.emptySet(), "summary")

    /**
     * Built from a parameterized List<Mark> type so that the elements are decoded as Mark.
     */
    private val nullableListOfMarkAdapter: JsonAdapter<List<Mark>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Mark::class.java),
                kotlin.collections.emptySet(), "marks")

    override fun toString(): String = "GeneratedJsonAdapter(SummaryResult)"

    override fun fromJson(reader: JsonReader): SummaryResult {
        var status: Int? = null
        var notMeetCondition: Int? = null
        var summaryResult: Int? = null
        var aiMarkResult: Int? = null
        var summary: Summary? = null
        var marks: List<Mark>? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for status fails here, while a status key that never appears is
                // caught after the loop.
                0 -> status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                1 -> notMeetCondition = nullableIntAdapter.fromJson(reader)

                2 -> summaryResult = nullableIntAdapter.fromJson(reader)

                3 -> aiMarkResult = nullableIntAdapter.fromJson(reader)

                4 -> summary = nullableSummaryAdapter.fromJson(reader)

                5 -> marks = nullableListOfMarkAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields that were never read stay null; if status never appeared in the object,
        // missingProperty is thrown.
        return SummaryResult(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                notMeetCondition = notMeetCondition,
                summaryResult = summaryResult,
                aiMarkResult = aiMarkResult,
                summary = summary,
                marks = marks
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("notMeetCondition")
        nullableIntAdapter.toJson(writer, value_.notMeetCondition)
        writer.name("summaryResult")
        nullableIntAdapter.toJson(writer, value_.summaryResult)
        writer.name("aiMarkResult")
        nullableIntAdapter.toJson(writer, value_.aiMarkResult)
        writer.name("summary")
        nullableSummaryAdapter.toJson(writer, value_.summary)
        writer.name("marks")
        nullableListOfMarkAdapter.toJson(writer, value_.marks)
        writer.endObject()
    }
}
