/*
 * Converts ArticleImage to and from a JSON object with seven keys, using a Boolean adapter and a
 * nullable String adapter from Moshi. fromJson records in an int mask which of the two defaulted
 * constructor arguments appeared. It builds the object directly when both appeared, and otherwise
 * through a reflective defaults constructor cached in constructorRef. localUploaded is not a
 * constructor argument, so it is assigned after construction. toJson writes every key in one fixed
 * order.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

internal class ArticleImageJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleImage>() {
    /**
     * The order of the names fixes the indices that selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exist", "review", "src", "preSignedUrl", "contentType", "key", "localUploaded")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "exist")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "src")
  /**
   * Looked up on the first fromJson call that lacks exist or review, then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<ArticleImage>? = null

  override fun fromJson(reader: JsonReader): ArticleImage {
    var exist: Boolean? = false
    var review: Boolean? = false
    var src: String? = null
    var preSignedUrl: String? = null
    var contentType: String? = null
    var key: String? = null
    // Stays null when the key is absent, so the property's own initial value survives the
    // assignment after construction.
    var localUploaded: Boolean? = null
    // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values so the reader stays aligned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          exist = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exist", "exist",
              reader)
          mask1 = mask1 and 0x00000001.inv()
        }
        1 -> {
          review = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review", "review",
              reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        2 -> {
          src = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          preSignedUrl = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          contentType = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          key = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // A JSON null here throws instead of keeping the default, because the Boolean adapter
          // does not accept null.
          localUploaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localUploaded",
              "localUploaded", reader)
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means exist and review were read. For example, JSON holding only exist
    // leaves mask1 at 0xfffffffe, which takes the reflective branch.
    if(mask1 == 0xfffffffc.toInt()) {
      return ArticleImage(
        exist = exist!!,
        review = review!!,
        src = src,
        preSignedUrl = preSignedUrl,
        contentType = contentType,
        key = key
      ).apply {
        this.localUploaded = localUploaded ?: this.localUploaded
      }
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ArticleImage> = this.constructorRef ?:
          ArticleImage::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask tell the Kotlin defaults constructor which arguments to replace with
      // their declared defaults. The trailing null fills the marker parameter.
      val instance = localConstructor.newInstance(exist, review, src, preSignedUrl, contentType, key,
          mask1, null)
      instance.apply { 
        this.localUploaded = localUploaded ?: this.localUploaded
      }
      return instance
    }
  }

  override fun toJson(writer: JsonWriter, value_: ArticleImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exist")
    booleanAdapter.toJson(writer, value_.exist)
    writer.name("review")
    booleanAdapter.toJson(writer, value_.review)
    writer.name("src")
    nullableStringAdapter.toJson(writer, value_.src)
    writer.name("preSignedUrl")
    nullableStringAdapter.toJson(writer, value_.preSignedUrl)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("localUploaded")
    booleanAdapter.toJson(writer, value_.localUploaded)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ArticleImage)"
}
