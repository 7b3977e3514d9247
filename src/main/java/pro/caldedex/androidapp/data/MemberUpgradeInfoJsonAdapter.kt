/*
 * Converts MemberUpgradeInfo to and from a JSON object with three fields using Moshi. fromJson
 * reads each known field into a nullable local and skips unknown names. It builds the object only
 * if all three fields were present. toJson writes the fields in a fixed order and rejects a null
 * value.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class MemberUpgradeInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberUpgradeInfo>() {
  /**
   * The indexes 0, 1 and 2 of these names pick the branches in fromJson; selectName returns -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remainDays", "deductFee",
      "totalFee")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "remainDays")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "deductFee")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): MemberUpgradeInfo {
    var remainDays: Int? = null
    var deductFee: Float? = null
    var totalFee: Float? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a known field fails at once. If a field appears twice, its last
      // value is kept.
      when (reader.selectName(options)) {
        0 -> remainDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainDays",
            "remainDays", reader)
        1 -> deductFee = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deductFee",
            "deductFee", reader)
        2 -> totalFee = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalFee",
            "totalFee", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent field ends in missingProperty, checked in this order; for example,
    // {"remainDays":3} fails on deductFee.
    return MemberUpgradeInfo(
        remainDays = remainDays ?: throw Util.missingProperty("remainDays", "remainDays",
            reader),
        deductFee = deductFee ?: throw Util.missingProperty("deductFee", "deductFee", reader),
        totalFee = totalFee ?: throw Util.missingProperty("totalFee", "totalFee", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MemberUpgradeInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remainDays")
    intAdapter.toJson(writer, value.remainDays)

    writer.name("deductFee")
    floatAdapter.toJson(writer, value.deductFee)

    writer.name("totalFee")
    floatAdapter.toJson(writer, value.totalFee)

    writer.endObject()
  }

  /**
   * 39 is the exact length of the built text: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MemberUpgradeInfo").append(')')
    }
}
