/*
 * Converts ReadingListCollectMark objects to and from JSON objects with Moshi, mapping 24 named
 * JSON properties onto the class's constructor parameters. fromJson accepts the names in any order
 * through the options table and hands each value to one of four type-specific adapters. It also
 * records in a bit mask which properties were seen. When every property was seen it calls the
 * primary constructor; otherwise it looks up, caches and invokes a reflective constructor that
 * takes the mask and fills in defaults. toJson writes all 24 properties back in the fixed options
 * order, so the name table, the read branches, the constructor parameter order and the write
 * sequence must all stay in step with the class.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapter for ReadingListCollectMark whose only field assigned after construction is
 * constructorRef; the adapters and options below are fixed once the instance is built.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
public class ReadingListCollectMarkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingListCollectMark>() {
    /**
     * Cached defaults constructor, null until the first fromJson call that meets a missing
     * property. Volatile makes the stored reference visible across threads; two threads racing
     * here may each do the lookup, and the later write replaces an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReadingListCollectMark>? = null

    /**
     * The position of each name here is what selectName returns and also the bit position in
     * mask0, so reordering, inserting or removing a name must be matched in the when branches, the
     * mask check and the constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "markId",
        "cardId",
        "startParentTagName",
        "startTextOffset",
        "startParentIndex",
        "endParentTagName",
        "endTextOffset",
        "endParentIndex",
        "seq",
        "matchIndex",
        "matchText",
        "text",
        "noteText",
        "links",
        "createTime",
        "updateTime",
        "type",
        "colorType",
        "ratio",
        "url",
        "cover",
        "status",
        "sourceType",
        "caldedexImageUrl",
    )

    /**
     * Both String adapters come from the same lookup; for markId the non-null rule is enforced
     * only by the ?: throw after reading. The last argument is the property name Moshi reports if
     * it cannot build the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "markId")

    /**
     * Serves the 13 nullable String properties, whose explicit JSON null is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cardId")

    /**
     * Serves the nine Int properties; a JSON null reads back as null here, which the callers turn
     * into an error because the primitive fields cannot hold it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "startTextOffset")

    /**
     * Serves ratio, the only Float property, with the same null handling as the Int adapter.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "ratio")

    /**
     * Reads exactly one JSON object; beginObject and endObject throw if the reader is not
     * positioned at an object or the object is malformed.
     */
    public override fun fromJson(reader: JsonReader): ReadingListCollectMark {
        // Locals start at placeholder values that are overwritten when the property appears; for
        // an absent property the mask bit stays set and the defaults constructor ignores the
        // placeholder.
        var markId: String? = null
        var cardId: String? = null
        var startParentTagName: String? = null
        var startTextOffset: Int = 0
        var startParentIndex: Int = 0
        var endParentTagName: String? = null
        var endTextOffset: Int = 0
        var endParentIndex: Int = 0
        var seq: Int = 0
        var matchIndex: Int = 0
        var matchText: String? = null
        var text: String? = null
        var noteText: String? = null
        var links: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var type: Int = 0
        var colorType: Int = 0
        var ratio: Float = 0f
        var url: String? = null
        var cover: String? = null
        var status: String? = null
        var sourceType: Int = 0
        var caldedexImageUrl: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for a
            // name not in the table. A name repeated in the input is read again, so its last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their whole value, including nested
                    // objects or arrays, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // markId is the only String that rejects an explicit JSON null;
                    // Util.unexpectedNull builds a JsonDataException naming the property and the
                    // reader's path.
                    markId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("markId", "markId", reader)
                    // Clearing bit 0 records that markId was present; each branch below clears the
                    // bit equal to its own index.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so a null in the input overrides
                    // any declared default for a nullable property.
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    startParentTagName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // Int properties reject an explicit null the same way, so a present-but-null
                    // offset fails the whole read rather than falling back to a default.
                    startTextOffset = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startTextOffset", "startTextOffset", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    startParentIndex = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startParentIndex", "startParentIndex", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    endParentTagName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    endTextOffset = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endTextOffset", "endTextOffset", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    endParentIndex = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endParentIndex", "endParentIndex", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    seq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq",
                            reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    matchIndex = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("matchIndex", "matchIndex", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    matchText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    noteText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    links = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    colorType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("colorType", "colorType", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    ratio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratio",
                            "ratio", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    sourceType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sourceType", "sourceType", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    caldedexImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
            }
        }
        reader.endObject()
        // mask0 starts as -1 with all 32 bits set; with all 24 property bits cleared only the top
        // eight remain, giving 0xff000000. If, for example, only ratio was missing, bit 18 stays
        // set, mask0 is 0xff040000, and the reflective path below runs instead.
        if (mask0 == 0xff000000.toInt()) {
            // All 24 properties were present, so the primary constructor can be used directly
            return ReadingListCollectMark(
                markId = markId as String,
                cardId = cardId,
                startParentTagName = startParentTagName,
                startTextOffset = startTextOffset,
                startParentIndex = startParentIndex,
                endParentTagName = endParentTagName,
                endTextOffset = endTextOffset,
                endParentIndex = endParentIndex,
                seq = seq,
                matchIndex = matchIndex,
                matchText = matchText,
                text = text,
                noteText = noteText,
                links = links,
                createTime = createTime,
                updateTime = updateTime,
                type = type,
                colorType = colorType,
                ratio = ratio,
                url = url,
                cover = cover,
                status = status,
                sourceType = sourceType,
                caldedexImageUrl = caldedexImageUrl,
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<ReadingListCollectMark> = this.constructorRef
            ?: ReadingListCollectMark::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow the parameter types looked up above: the 24 property values, then
        // mask0, then null in the marker slot. Each set bit makes the constructor use that
        // property's declared default instead of the placeholder passed for it.
        return localConstructor.newInstance(
            markId,
            cardId,
            startParentTagName,
            startTextOffset,
            startParentIndex,
            endParentTagName,
            endTextOffset,
            endParentIndex,
            seq,
            matchIndex,
            matchText,
            text,
            noteText,
            links,
            createTime,
            updateTime,
            type,
            colorType,
            ratio,
            url,
            cover,
            status,
            sourceType,
            caldedexImageUrl,
            mask0,
            null,
        )
    }

    /**
     * Writes every property on each call, in the options order, whether or not it equals its
     * default, so output read back by fromJson always takes the primary-constructor path.
     */
    public override fun toJson(writer: JsonWriter, value_: ReadingListCollectMark?): Unit {
        // A null top-level value is refused; the message points to nullSafe(), which wraps this
        // adapter so that it writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties go through nullableStringAdapter, so whether a null keeps its name
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("markId")
        stringAdapter.toJson(writer, value_.markId)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("startParentTagName")
        nullableStringAdapter.toJson(writer, value_.startParentTagName)
        writer.name("startTextOffset")
        intAdapter.toJson(writer, value_.startTextOffset)
        writer.name("startParentIndex")
        intAdapter.toJson(writer, value_.startParentIndex)
        writer.name("endParentTagName")
        nullableStringAdapter.toJson(writer, value_.endParentTagName)
        writer.name("endTextOffset")
        intAdapter.toJson(writer, value_.endTextOffset)
        writer.name("endParentIndex")
        intAdapter.toJson(writer, value_.endParentIndex)
        writer.name("seq")
        intAdapter.toJson(writer, value_.seq)
        writer.name("matchIndex")
        intAdapter.toJson(writer, value_.matchIndex)
        writer.name("matchText")
        nullableStringAdapter.toJson(writer, value_.matchText)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("noteText")
        nullableStringAdapter.toJson(writer, value_.noteText)
        writer.name("links")
        nullableStringAdapter.toJson(writer, value_.links)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, value_.createTime)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("colorType")
        intAdapter.toJson(writer, value_.colorType)
        writer.name("ratio")
        floatAdapter.toJson(writer, value_.ratio)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("sourceType")
        intAdapter.toJson(writer, value_.sourceType)
        writer.name("caldedexImageUrl")
        nullableStringAdapter.toJson(writer, value_.caldedexImageUrl)
        writer.endObject()
    }

    /**
     * Capacity 44 is exactly the label's length: 21 characters for the prefix with its opening
     * parenthesis, 22 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReadingListCollectMark").append(')')
    }
}
