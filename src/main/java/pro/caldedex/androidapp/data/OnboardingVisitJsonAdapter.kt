/*
 * Converts OnboardingVisit to and from a JSON object with two boolean fields using Moshi. fromJson
 * matches names against the options table and records each field it reads in a bit mask. If both
 * fields were read, it calls the primary constructor directly. Otherwise it calls the synthetic
 * defaults constructor through reflection, so absent fields take their declared defaults. toJson
 * always writes both fields, and the reflected constructor is cached between calls.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class OnboardingVisitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingVisit>() {
  /**
   * The order of these names fixes the indices 0 and 1 that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onboarding", "startReading")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "onboarding")

  @Volatile
  private var constructorRef: Constructor<OnboardingVisit>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OnboardingVisit").append(')') }

  override fun fromJson(reader: JsonReader): OnboardingVisit {
    // These starting values only matter when the field is read; while its mask bit stays set, the
    // constructor substitutes the declared default.
    var onboarding: Boolean? = false
    var startReading: Boolean? = false
    // Bit i is cleared once property i was read; a set bit makes the default value apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onboarding = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onboarding",
              "onboarding", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          startReading = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startReading",
              "startReading", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means -1 with its low two bits off, which is 0xfffffffc, so no default is
    // needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return OnboardingVisit(
        onboarding = onboarding as Boolean,
        startReading = startReading as Boolean
      )
    }
    // Concurrent first calls may each look up the constructor; the last one stored is kept.
    val localConstructor: Constructor<OnboardingVisit> = this.constructorRef
        ?: OnboardingVisit::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, if only onboarding was read, the mask is 0xfffffffe and bit 1 stays set, so
    // startReading takes its default.
    return localConstructor.newInstance(onboarding, startReading, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingVisit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onboarding")
    booleanAdapter.toJson(writer, value_.onboarding)
    writer.name("startReading")
    booleanAdapter.toJson(writer, value_.startReading)
    writer.endObject()
  }
}
