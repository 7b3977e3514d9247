/*
 * Moshi adapter that turns LoginData into a JSON object with the keys userId, token and isNewUser,
 * and back. fromJson matches each key by index against options and records in mask0 whether
 * isNewUser was present. If it was, LoginData is built directly. If not, the Kotlin synthetic
 * defaults constructor is found by reflection once, cached in constructorRef and called with the
 * mask. toJson writes all three keys every time.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class LoginDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginData>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is userId, 1 is token and 2
   * is isNewUser.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "token", "isNewUser")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "userId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isNewUser")

  /**
   * Set after the first reflective lookup. It is volatile so other threads see the cached value,
   * and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LoginData>? = null

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("LoginData").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginData {
    var userId: String? = null
    var token: String? = null
    var isNewUser: Boolean? = false
    // Starts with every bit set, and bit 2 is cleared only when isNewUser is read, so the final
    // value tells the synthetic constructor which default to apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          token = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // An explicit JSON null for isNewUser throws instead of keeping false.
          isNewUser = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isNewUser", "isNewUser", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"userId":"a","isNewUser":true} leaves mask0 at (1 shl 2).inv() and takes the
    // direct path, while {"userId":"a"} leaves it at -1 and takes the reflective path.
    return if (mask0 == (1 shl 2).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      LoginData(
          userId = userId,
          token = token,
          isNewUser = isNewUser ?: false
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = LoginData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          userId,
          token,
          isNewUser,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("isNewUser")
    booleanAdapter.toJson(writer, value_.isNewUser)
    writer.endObject()
  }
}
