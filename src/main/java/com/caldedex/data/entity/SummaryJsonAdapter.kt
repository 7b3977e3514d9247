/*
 * Converts between JSON objects and Summary instances through Moshi, reading and writing eleven
 * named properties. The constructor gets one delegate adapter per property type from the given
 * Moshi instance, and fromJson and toJson pass each field through the matching delegate. While
 * reading, fromJson clears one bit of an integer mask for each defaulted property it finds. It
 * then calls either the Summary constructor directly or a default-argument constructor, found by
 * reflection, which fills in the absent properties. That constructor is looked up once and kept in
 * a volatile field.
 */
package com.caldedex.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Summary>() {
    /**
     * The position of each name in this list is the index that selectName returns. The order must
     * stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summaryId", "summary", "qas",
        "genStatus", "isRead", "status", "engineId", "createTime", "updateTime", "createTimeStamp",
        "updateTimeStamp")
    /**
     * This non-null adapter is shared by summaryId and engineId, and fromJson rejects a JSON null
     * for either of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        Util.NO_ANNOTATIONS, "summaryId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "summary")
    private val nullableListOfSummaryQAAdapter: JsonAdapter<List<SummaryQA>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SummaryQA::class.java),
        Util.NO_ANNOTATIONS, "qas")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        Util.NO_ANNOTATIONS, "genStatus")
    /**
     * isRead and both timestamps use primitive types because they are non-nullable Summary
     * properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        Util.NO_ANNOTATIONS, "isRead")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        Util.NO_ANNOTATIONS, "createTimeStamp")

    /**
     * This starts null and is filled on the first fromJson call that needs default arguments.
     * Concurrent first calls may each do the lookup, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<Summary>? = null

    /**
     * The capacity of 29 matches the length of "GeneratedJsonAdapter(Summary)".
     */
    override fun toString(): String = StringBuilder(29).append("GeneratedJsonAdapter(").append("Summary").append(
        ')').toString()

    override fun fromJson(reader: JsonReader): Summary {
        var summaryId: String? = null
        var summary: String? = null
        var qas: List<SummaryQA>? = null
        var genStatus: Int? = null
        var isRead: Boolean = false
        var status: String? = null
        var engineId: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var createTimeStamp: Long = 0L
        var updateTimeStamp: Long = 0L
        // The mask starts with every bit set. Each defaulted property clears its own bit: summary
        // clears 2, qas 4, genStatus 8, and so on up to updateTimeStamp at 1024. Bits 1 and 64,
        // for summaryId and engineId, are never cleared because those properties are required.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their values. A repeated name simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // summaryId has no default, so it touches no mask bit. A JSON null here throws at
                // once, while an absent key is only caught after endObject.
                0 -> summaryId = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("summaryId", "summaryId", reader)
                1 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    qas = nullableListOfSummaryQAAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    genStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isRead = booleanAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("isRead", "isRead", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> engineId = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("engineId", "engineId", reader)
                7 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    createTimeStamp = longAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("createTimeStamp", "createTimeStamp", reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    updateTimeStamp = longAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("updateTimeStamp", "updateTimeStamp", reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all nine defaulted bits from -1 leaves 0xFFFFF841, so this path runs only when
        // every optional property appeared in the JSON.
        if (mask == 0xFFFFF841.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return Summary(summaryId = summaryId ?: throw MoshiUtil.missingProperty("summaryId", "summaryId", reader),
                summary = summary,
                qas = qas,
                genStatus = genStatus,
                isRead = isRead,
                status = status,
                engineId = engineId ?: throw MoshiUtil.missingProperty("engineId", "engineId", reader), createTime = createTime,
                updateTime = updateTime, createTimeStamp = createTimeStamp, updateTimeStamp = updateTimeStamp
            )
        }
        // For example, JSON holding only summaryId and engineId leaves the mask at -1. That tells
        // the default constructor to compute its defaults for all nine optional properties and
        // ignore the placeholder locals, such as false and 0L.
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // The parameter types are Summary's eleven properties in declaration order, then the
            // int mask and the default-constructor marker, which is the shape of Kotlin's
            // synthetic default-argument constructor.
            localConstructor = Summary::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Missing required properties are checked before construction, so a Summary is never built
        // without summaryId or engineId.
        return localConstructor.newInstance(summaryId ?: throw MoshiUtil.missingProperty("summaryId",
                                    "summaryId", reader), summary, qas, genStatus, isRead,
                                    status, engineId ?: throw MoshiUtil.missingProperty("engineId", "engineId", reader), createTime, updateTime,
                                    createTimeStamp,
                                    updateTimeStamp,
            mask, /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: Summary?) {
        // This adapter does not accept null itself. Callers must wrap it with nullSafe to write
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as the options list, whether or not it
        // differs from its default.
        writer.beginObject()
        writer.name("summaryId")
        stringAdapter.toJson(writer, value.summaryId)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("qas")
        nullableListOfSummaryQAAdapter.toJson(writer, value.qas)
        writer.name("genStatus")
        nullableIntAdapter.toJson(writer, value.genStatus)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value.isRead)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("engineId")
        stringAdapter.toJson(writer, value.engineId)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value.createTime)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value.updateTime)
        writer.name("createTimeStamp")
        longAdapter.toJson(writer, value.createTimeStamp)
        writer.name("updateTimeStamp")
        longAdapter.toJson(writer, value.updateTimeStamp)
        writer.endObject()
    }
}
