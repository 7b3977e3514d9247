/*
 * Converts CaldedexResponse<T> to and from JSON, with the payload type T supplied at construction
 * as the single Type that picks the adapter for data. fromJson reads code, message and data, and
 * records in a bit mask which fields with defaults appeared. It then calls either the plain
 * constructor or the synthetic defaults constructor, so absent fields get their Kotlin defaults.
 * toJson always writes all three fields.
 */
package pro.caldedex.androidapp.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class CaldedexResponseJsonAdapter<T>(
        moshi: Moshi,
        types: Array<Type>
) : JsonAdapter<CaldedexResponse<T>>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

    init {
        // Exactly one type argument is accepted, matching the single type variable T.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting ${1} " +
                    "type for generic type variables [${("T")}], " +
                    "but received ${types.size}"
        }
    }

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableTAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    /**
     * Filled on the first reflective lookup and reused afterwards; Volatile makes a stored
     * constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CaldedexResponse<T>>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CaldedexResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CaldedexResponse<T> {
        var code: Int? = null
        var message: String? = null
        var data: T? = null
        // All bits start set. Bit 1 (message) and bit 2 (data) are cleared when their field is
        // read; code has no default and so no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for code throws here, just as a missing code throws later.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // message stays null instead of becoming the default empty string.
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    data = nullableTAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields present gives -1 and ~2 and ~4 = 0xFFFFFFF9 (-7), so the plain constructor
        // runs. If message is absent, bit 1 stays set, the mask is -5, and the defaults
        // constructor fills message with "".
        return if (mask0 == 0xFFFFFFF9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CaldedexResponse<T>(
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    message = message,
                    data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CaldedexResponse<T>> = this.constructorRef ?: (CaldedexResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<CaldedexResponse<T>>).also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's layout: the field values, then the mask
            // telling it which defaults to apply, then a null marker.
            localConstructor.newInstance(
                    code ?: throw Util.missingProperty("code", "code", reader), // code: kotlin.Int
                    message, // message: kotlin.String?
                    data, // data: T
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CaldedexResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableTAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
