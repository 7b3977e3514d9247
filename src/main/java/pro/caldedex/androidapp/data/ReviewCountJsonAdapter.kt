/*
 * Converts ReviewCount to and from a JSON object with four integer fields using Moshi. fromJson
 * reads the fields in any order and records in a bitmask which of the three constructor parameters
 * appeared. It then builds the object directly, or through a cached Kotlin default-arguments
 * constructor when some are missing. The fourth field is not a constructor parameter, so it is
 * assigned to the built object afterwards. toJson always writes all four fields in a fixed order.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ReviewCountJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewCount>() {
    @Volatile
    private var constructorRef: Constructor<ReviewCount>? = null

    /**
     * selectName returns the index of a name in this list, which is why the when branches are
     * numbered 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reviewTimes",
        "reviewedMarkCount",
        "reviewableMarkCount",
        "localBatchMarkCount",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "reviewTimes")

    override fun fromJson(reader: JsonReader): ReviewCount {
        // These zeros are never used as defaults: a parameter whose mask bit stays set gets the
        // constructor's own default instead.
        var result0: Int? = 0
        var result1: Int? = 0
        var result2: Int? = 0
        // Null means the field was absent, so the object keeps its own value.
        var result3: Int? = null
        // All bits start set, and each constructor parameter that is read clears its bit; if only
        // reviewTimes is read, -1 and ~1 give -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error, not a fallback to the default.
                    result0 = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "reviewTimes",
                        "reviewTimes",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    result1 = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "reviewedMarkCount",
                        "reviewedMarkCount",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    result2 = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "reviewableMarkCount",
                        "reviewableMarkCount",
                        reader
                    )
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    result3 = intAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "localBatchMarkCount", "localBatchMarkCount", reader
                    )
                }

                -1 -> {
                    // Unknown names are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructorRef: Constructor<ReviewCount>
        // -8 means all three constructor parameters were read, so no defaults are needed
        val result =
            if (mask0 == -8) {
                ReviewCount(result0!!,
                    result1!!,
                    result2!!
                )
            } else {
                // The signature is three ints, the mask, and Moshi's marker type, which is the
                // layout of Kotlin's default-arguments constructor.
                localConstructorRef = run {
                    val ref = constructorRef
                    if (ref == null) {
                        val ref2 =
                            ReviewCount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                            )
                        constructorRef = ref2
                        ref2
                    } else ref
                }
                // With mask -2, reviewTimes comes from JSON and the other two parameters take
                // their defaults.
                localConstructorRef.newInstance(result0,
                    result1,
                    result2,
                    mask0,
                    null
                )
            }
        // This runs after construction because the property sits outside the constructor.
        result.localBatchMarkCount = result3 ?: result.localBatchMarkCount
        return result
    }

    /**
     * Nulls are rejected here, and wrapping the adapter with nullSafe handles them instead.
     */
    override fun toJson(writer: JsonWriter, value_: ReviewCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviewTimes")
        intAdapter.toJson(writer, value_.reviewTimes)

        writer.name("reviewedMarkCount")
        intAdapter.toJson(writer, value_.reviewedMarkCount)

        writer.name("reviewableMarkCount")
        intAdapter.toJson(writer, value_.reviewableMarkCount)

        writer.name("localBatchMarkCount")
        intAdapter.toJson(writer, value_.localBatchMarkCount)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ReviewCount").append(')')
        }
    }
}
