/*
 * Converts SummaryQA to and from a JSON object with two string fields, "q" and "a". fromJson reads
 * fields into nullable locals and builds the value only after the whole object is consumed. toJson
 * writes both fields in a fixed order through the same string adapter.
 */
package com.caldedex.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonWriter

/**
 * Generated JSON adapter for [SummaryQA].
 */
class SummaryQAJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryQA>() {

    /**
     * Order matters: selectName returns 0 for "q" and 1 for "a", which the when branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("q", "a")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "q")

    override fun fromJson(reader: JsonReader): SummaryQA {
        var q: String? = null
        var a: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws rather than being stored; a repeated field simply
                // overwrites the earlier value.
                0 -> q = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("q", "q", reader)
                1 -> a = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("a", "a", reader)
                -1 -> {
                    // Unknown names give -1; skipping both name and value lets extra fields be
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field leaves its local null, so construction throws, e.g. {"q":"x"} fails on
        // "a".
        return SummaryQA(
            q = q ?: throw MoshiUtil.missingProperty("q", "q", reader),
            a = a ?: throw MoshiUtil.missingProperty("a", "a", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryQA?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("q")
        stringAdapter.toJson(writer, value_.q)
        writer.name("a")
        stringAdapter.toJson(writer, value_.a)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryQA)"
}
