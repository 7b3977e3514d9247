/*
 * Converts WechatHelperQRCode to and from a JSON object with the single key qrcode, and hands the
 * string value itself to a String adapter obtained from Moshi.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.JsonWriter

class WechatHelperQRCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WechatHelperQRCode>() {
    /**
     * selectName returns index 0 for the qrcode key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qrcode")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "qrcode")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WechatHelperQRCode {
        reader.beginObject()
        // This stays null when the key is absent, so a missing qrcode gives a null field.
        var qrcode: String? = null

        // The loop reads every name-value pair between beginObject and endObject.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    qrcode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WechatHelperQRCode(
            qrcode = qrcode)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: WechatHelperQRCode?) {
        // This adapter rejects a null value itself, so nullable writes need the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("qrcode")
        nullableStringAdapter.toJson(writer, value_.qrcode)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("WechatHelperQRCode").append(')')
        }
}
