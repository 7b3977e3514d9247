/*
 * Converts ReferralInfo to and from a JSON object with five optional keys. Reading matches each
 * key by its index in a fixed option table and hands the value to one of two shared nullable
 * adapters, one for String and one for Int. Unknown keys are skipped. Writing emits all five keys
 * in a fixed order.
 */
package pro.caldedex.androidapp.ui.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ReferralInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralInfo>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for inviteCode to 4
     * for records.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("inviteCode", "invitedCode", "total", "days", "records")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "inviteCode")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null can become a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "total")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReferralInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralInfo {
        var inviteCode: String? = null
        var invitedCode: String? = null
        var total: Int? = null
        var days: Int? = null
        var records: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so a pair like "extra": 5 goes to
            // the skip branch.
            when (reader.selectName(this.options)) {
                0 -> inviteCode = this.nullableStringAdapter.fromJson(reader)
                1 -> invitedCode = this.nullableStringAdapter.fromJson(reader)
                // If a key repeats, each read overwrites the field, so the last value wins.
                2 -> total = this.nullableIntAdapter.fromJson(reader)
                3 -> days = this.nullableIntAdapter.fromJson(reader)
                4 -> records = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its field null, so the input {} gives a ReferralInfo with
        // every field null.
        return ReferralInfo(
            inviteCode = inviteCode,
            invitedCode = invitedCode,
            total = total,
            days = days,
            records = records,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralInfo?) {
        if (value_ == null) {
            // A null top-level value is rejected here; callers must wrap the adapter with
            // nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inviteCode")
        this.nullableStringAdapter.toJson(writer, value_.inviteCode)
        writer.name("invitedCode")
        this.nullableStringAdapter.toJson(writer, value_.invitedCode)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value_.total)
        writer.name("days")
        this.nullableIntAdapter.toJson(writer, value_.days)
        writer.name("records")
        this.nullableStringAdapter.toJson(writer, value_.records)
        writer.endObject()
    }
}
