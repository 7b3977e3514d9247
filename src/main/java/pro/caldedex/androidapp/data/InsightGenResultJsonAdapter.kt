/*
 * Converts InsightGenResult to and from a six-key JSON object with Moshi. The constructor takes
 * one delegate adapter per field type from the given Moshi instance. fromJson matches each key to
 * its index in options, stores the value in a local variable, and builds the result once the
 * object ends. toJson writes all six keys in a fixed order and passes null values to the
 * delegates.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.Summary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON [JsonAdapter] for [InsightGenResult].
 * @see InsightGenResult
 */
class InsightGenResultJsonAdapter(moshi: Moshi) : JsonAdapter<InsightGenResult>() {
  /**
   * Indices 0 to 5 must line up with the branches in fromJson, so reordering these names would
   * send values to the wrong fields.
   */
  private val options = JsonReader.Options.of("genId", "summaryResult", "qaResult",
      "aiMarkResult", "cardSummary", "aiMarks")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
      Util.NO_ANNOTATIONS, "genId")
  /**
   * Boxed Integer allows null, and this one adapter serves summaryResult, qaResult and
   * aiMarkResult.
   */
  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, Util.NO_ANNOTATIONS,
      "summaryResult")
  private val nullableSummaryAdapter = moshi.adapter<Summary?>(Summary::class.java,
      Util.NO_ANNOTATIONS, "cardSummary")
  /**
   * Generic types are erased at runtime, so List<Mark> is built explicitly here.
   */
  private val nullableListOfMarkAdapter =
      moshi.adapter<List<Mark>?>(Types.newParameterizedType(List::class.java, Mark::class.java),
      Util.NO_ANNOTATIONS, "aiMarks")

  /**
   * Keys that are absent leave their fields null, and if a key repeats, its last value wins.
   */
  override fun fromJson(reader: JsonReader): InsightGenResult {
    var genId: String? = null
    var summaryResult: Int? = null
    var qaResult: Int? = null
    var aiMarkResult: Int? = null
    var cardSummary: Summary? = null
    var aiMarks: List<Mark>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unmatched key without consuming it, which is why skipName
      // must come before skipValue.
      when (reader.selectName(options)) {
        0 -> genId = nullableStringAdapter.fromJson(reader)
        1 -> summaryResult = nullableIntAdapter.fromJson(reader)
        2 -> qaResult = nullableIntAdapter.fromJson(reader)
        3 -> aiMarkResult = nullableIntAdapter.fromJson(reader)
        4 -> cardSummary = nullableSummaryAdapter.fromJson(reader)
        5 -> aiMarks = nullableListOfMarkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InsightGenResult(
        genId = genId,
        summaryResult = summaryResult,
        qaResult = qaResult,
        aiMarkResult = aiMarkResult,
        cardSummary = cardSummary,
        aiMarks = aiMarks
    )
  }

  /**
   * Nullable callers must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InsightGenResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("genId")
    nullableStringAdapter.toJson(writer, value_.genId)
    writer.name("summaryResult")
    nullableIntAdapter.toJson(writer, value_.summaryResult)
    writer.name("qaResult")
    nullableIntAdapter.toJson(writer, value_.qaResult)
    writer.name("aiMarkResult")
    nullableIntAdapter.toJson(writer, value_.aiMarkResult)
    writer.name("cardSummary")
    nullableSummaryAdapter.toJson(writer, value_.cardSummary)
    writer.name("aiMarks")
    nullableListOfMarkAdapter.toJson(writer, value_.aiMarks)
    writer.endObject()
  }

  /**
   * The capacity 38 equals the output length: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InsightGenResult").append(')') }
}
