/*
 * Converts between JSON objects and CaldedexResponse values with Moshi, using one delegate adapter
 * each for "code", "message" and "data". The adapter for "data" comes from the single type
 * argument. fromJson records which optional fields appeared in a bit mask, then calls either the
 * plain constructor or the Kotlin default-argument constructor, which it finds once by reflection
 * and caches.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

@Suppress("UNCHECKED_CAST")
class CaldedexResponseJsonAdapter<T : Any>(moshi: Moshi, types: Array<Type>) : JsonAdapter<CaldedexResponse<T>>() {
    init {
        // types[0] supplies the adapter for data, so any other count is rejected before the
        // adapters are built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order here sets the indexes that selectName returns: 0 is code, 1 is message, 2 is data,
     * and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableTAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")
    @Volatile
    private var constructorRef: Constructor<CaldedexResponse<T>>? = null

    override fun fromJson(reader: JsonReader): CaldedexResponse<T> {
        var code: Int? = null
        var message: String? = null
        var data: T? = null
        // All bits start set. Reading message clears bit 1 and reading data clears bit 2, so a bit
        // that stays set makes that parameter take its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = intAdapter.fromJson(reader)
                    // code is required, so an explicit JSON null fails here.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    data = nullableTAnyAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                else -> Unit
            }
        }
        reader.endObject()

        // -7 is -1 with bits 1 and 2 cleared, which means both optional fields were present and
        // every argument is known.
        if (mask == -7) {
            if (code == null) {
                throw Util.missingProperty("code", "code", reader)
            }
            return CaldedexResponse(code, message, data)
        }

        // The reflected constructor takes the values, the mask and a marker. For example, if only
        // code and message are present, mask is -3, bit 2 stays set, and data gets its default.
        val localConstructor: Constructor<CaldedexResponse<T>> = constructorRef ?: run {
            val caldedexResponse = CaldedexResponse::class.java
            (caldedexResponse.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Object::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<CaldedexResponse<T>>)
                    .also { constructorRef = it }
        }
        // The mask does not track code, so its absence is checked here.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        return localConstructor.newInstance(code, message, data, mask, null as? DefaultConstructorMarker)
    }

    override fun toJson(writer: JsonWriter, value_: CaldedexResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written, even when message or data is null.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableTAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(").append("CaldedexResponse").append(')') }
    }
}
