/*
 * Converts UniShare objects to and from JSON objects with the keys url, allowAccess,
 * showHighlight, showNote and type. The constructor asks Moshi for one adapter per field type.
 * fromJson reads the keys in any order into local holders, then builds the object. When
 * showHighlight was present it calls the constructor directly; when it was absent it goes through
 * the reflective default-argument constructor so UniShare's own default applies. toJson writes the
 * five keys in a fixed order.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class UniShareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UniShare>() {
    /**
     * The order of the keys fixes the indices that selectName returns, and the branches in
     * fromJson match on those indices, so reordering breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "allowAccess",
        "showHighlight", "showNote", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "allowAccess")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "showHighlight")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<UniShare>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UniShare").append(')')
    }

    override fun fromJson(reader: JsonReader): UniShare {
        var url: String? = null
        var allowAccess: Boolean? = null
        var showHighlight: Boolean? = null
        var showNote: Boolean? = null
        var type: Int? = null
        // This is Kotlin's default-argument mask, where a set bit means use the default. The third
        // parameter, showHighlight, owns the bit of value 4, so -1 keeps the default and -5 (-1
        // with that bit cleared) marks it as supplied.
        var _mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails at once; a repeated key just
                // overwrites the earlier value.
                1 -> allowAccess = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("allowAccess",
                    "allowAccess", reader)
                2 -> {
                    showHighlight = nullableBooleanAdapter.fromJson(reader)
                    // showHighlight is the only parameter with a default value
                    _mask = -5
                }
                3 -> showNote = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("showNote",
                    "showNote", reader)
                4 -> type = intAdapter.fromJson(reader) ?: throw Util.missingProperty("type", "type", reader)
                -1 -> {
                    // Names not in options give -1 and are skipped together with their value, so
                    // extra keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key is detected only here, after the whole object has been consumed.
        return if (_mask == -5) {
            UniShare(
                url = url,
                allowAccess = allowAccess ?: throw Util.missingProperty("allowAccess", "allowAccess", reader),
                showHighlight = showHighlight,
                showNote = showNote ?: throw Util.missingProperty("showNote", "showNote", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
            )
        } else {
            // The parameter types are the five properties followed by the int mask and the marker
            // type, which together select the synthetic default-argument constructor.
            val localConstructor = constructorRef ?:
                UniShare::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                url,
                allowAccess ?: throw Util.missingProperty("allowAccess", "allowAccess", reader),
                showHighlight,
                showNote ?: throw Util.missingProperty("showNote", "showNote", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: UniShare?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, and url and showHighlight are emitted as JSON null
        // when they are null.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, `value_`.url)
        writer.name("allowAccess")
        booleanAdapter.toJson(writer, `value_`.allowAccess)
        writer.name("showHighlight")
        nullableBooleanAdapter.toJson(writer, `value_`.showHighlight)
        writer.name("showNote")
        booleanAdapter.toJson(writer, `value_`.showNote)
        writer.name("type")
        intAdapter.toJson(writer, `value_`.type)
        writer.endObject()
    }
}
