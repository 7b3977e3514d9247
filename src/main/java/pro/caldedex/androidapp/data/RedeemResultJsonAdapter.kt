/*
 * Converts RedeemResult to and from a JSON object with Moshi, delegating each field to a nullable
 * adapter obtained from the Moshi instance at construction. Reading accepts keys in any order,
 * leaves missing keys null and ignores unknown keys. Writing always emits both keys, even when
 * their values are null.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RedeemResultJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemResult>() {
    /**
     * The order of these names fixes the selectName results 0 and 1 matched below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("months", "expireDate")
    /**
     * Uses the boxed Integer type, so a JSON null maps to a null month count rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "months")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expireDate")

    override fun fromJson(reader: JsonReader): RedeemResult {
        reader.beginObject()
        var months: Int? = null
        var expireDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> months = nullableIntAdapter.fromJson(reader)
                1 -> expireDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and its value must be skipped so the
                    // reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RedeemResult(months, expireDate)
    }

    override fun toJson(writer: JsonWriter, value_: RedeemResult?) {
        // A null RedeemResult is rejected here, so callers that need nulls must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("months")
        nullableIntAdapter.toJson(writer, value_.months)
        writer.name("expireDate")
        nullableStringAdapter.toJson(writer, value_.expireDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RedeemResult").append(')')
    }
}
