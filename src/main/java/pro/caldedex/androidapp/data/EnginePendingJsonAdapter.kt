/*
 * Converts EnginePending objects to and from JSON objects with Moshi. fromJson reads the eight
 * known keys in any order and skips unknown ones. It rejects JSON null for the six Boolean fields
 * and records in a bit mask which of the last four fields appeared. toJson always writes all eight
 * keys in a fixed order. The reflective constructor lookup is cached in constructorRef and reused
 * across calls.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.lang.reflect.Constructor

class EnginePendingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnginePending>() {
  /**
   * The position in this list is the value selectName returns, so the when branches 0 to 7 depend
   * on this order; -1 means a name that is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "targetURL",
      "articleOk", "snapOk", "localArticleReady", "localSnapReady", "localLoaded",
      "isLocalJob")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by all six Boolean properties; its fromJson yields null for a JSON null, which each
   * branch turns into an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "articleOk")

  /**
   * Filled lazily on the first read that lacks a defaulted key; Volatile so other threads see the
   * stored constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EnginePending>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EnginePending").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): EnginePending {
    // Starts with every bit set; reading key n (4 to 7) clears bit n, so localArticleReady clears
    // bit 4 via 0xFFFFFFEF.
    var constructorMask = -1
    var id: String? = null
    var targetURL: String? = null
    var articleOk: Boolean? = null
    var snapOk: Boolean? = null
    // Placeholder only: when this key is absent its mask bit stays set, and the constructor's own
    // default replaces this false.
    var localArticleReady: Boolean? = false
    var localSnapReady: Boolean? = false
    var localLoaded: Boolean? = false
    var isLocalJob: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> targetURL = nullableStringAdapter.fromJson(reader)
        2 -> {
          articleOk = booleanAdapter.fromJson(reader)
          if (articleOk == null) {
            throw Util.unexpectedNull("articleOk", "articleOk", reader)
          }
        }
        3 -> {
          snapOk = booleanAdapter.fromJson(reader)
          if (snapOk == null) {
            throw Util.unexpectedNull("snapOk", "snapOk", reader)
          }
        }
        4 -> {
          localArticleReady = booleanAdapter.fromJson(reader)
          if (localArticleReady == null) {
            throw Util.unexpectedNull("localArticleReady", "localArticleReady", reader)
          }
          constructorMask = constructorMask and 0xFFFFFFEF.toInt()
        }
        5 -> {
          localSnapReady = booleanAdapter.fromJson(reader)
          if (localSnapReady == null) {
            throw Util.unexpectedNull("localSnapReady", "localSnapReady", reader)
          }
          constructorMask = constructorMask and 0xFFFFFFDF.toInt()
        }
        6 -> {
          localLoaded = booleanAdapter.fromJson(reader)
          if (localLoaded == null) {
            throw Util.unexpectedNull("localLoaded", "localLoaded", reader)
          }
          constructorMask = constructorMask and 0xFFFFFFBF.toInt()
        }
        7 -> {
          isLocalJob = booleanAdapter.fromJson(reader)
          if (isLocalJob == null) {
            throw Util.unexpectedNull("isLocalJob", "isLocalJob", reader)
          }
          constructorMask = constructorMask and 0xFFFFFF7F.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present in the JSON.
    if (constructorMask == 0xFFFFFF0F.toInt()) {
      // The !! calls cannot fail here, because every branch that cleared a bit had already
      // rejected null.
      return EnginePending(
          id,
          targetURL,
          articleOk ?: throw Util.missingProperty("articleOk", "articleOk", reader),
          snapOk ?: throw Util.missingProperty("snapOk", "snapOk", reader),
          localArticleReady!!,
          localSnapReady!!,
          localLoaded!!,
          isLocalJob!!
      )
    } else {
      // For example, JSON with only localLoaded and isLocalJob leaves the mask at 0xFFFFFF3F, so
      // bits 4 and 5 make the default-argument constructor use the defaults for localArticleReady
      // and localSnapReady.
      val localConstructor = this.constructorRef ?:
          EnginePending::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter; articleOk and snapOk have
      // no default and still throw here if their keys were absent.
      return localConstructor.newInstance(
          id,
          targetURL,
          articleOk ?: throw Util.missingProperty("articleOk", "articleOk", reader),
          snapOk ?: throw Util.missingProperty("snapOk", "snapOk", reader),
          localArticleReady,
          localSnapReady,
          localLoaded,
          isLocalJob,
          constructorMask,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: EnginePending?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including false values, so reading this output back takes the
    // direct constructor path.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("targetURL")
    nullableStringAdapter.toJson(writer, value_.targetURL)
    writer.name("articleOk")
    booleanAdapter.toJson(writer, value_.articleOk)
    writer.name("snapOk")
    booleanAdapter.toJson(writer, value_.snapOk)
    writer.name("localArticleReady")
    booleanAdapter.toJson(writer, value_.localArticleReady)
    writer.name("localSnapReady")
    booleanAdapter.toJson(writer, value_.localSnapReady)
    writer.name("localLoaded")
    booleanAdapter.toJson(writer, value_.localLoaded)
    writer.name("isLocalJob")
    booleanAdapter.toJson(writer, value_.isLocalJob)
    writer.endObject()
  }
}
