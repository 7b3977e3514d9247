/*
 * Converts WeiboAccount objects to and from JSON through Moshi, using the seven keys listed in
 * options. The constructor takes one nullable Long adapter and one nullable String adapter from
 * the given Moshi instance, and every field value is read and written through one of them.
 * fromJson gathers each value into a local and builds the account only after the object closes, so
 * any missing key stays null. toJson refuses a null account but passes each field to its adapter
 * whether or not it is null, and writes the keys in the same order as options.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.io.IOException

class WeiboAccountJsonAdapter(moshi: Moshi) : JsonAdapter<WeiboAccount>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that position, so reordering these names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",  //0
            "idstr",  //1
            "screen_name",  //2
            "name",  //3
            "poifle_image_url",  //4
            "avatar_large",  //5
            "avatar_hd" //6
    )
    /**
     * Both adapters are assigned in init. The Long adapter is built for the boxed object type so
     * that it can hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?>
    private val nullableStringAdapter: JsonAdapter<String?>
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WeiboAccount {
        reader.beginObject()
        var id: Long? = null
        var idstr: String? = null
        var screen_name: String? = null
        var name: String? = null
        var poifle_image_url: String? = null
        var avatar_large: String? = null
        var avatar_hd: String? = null
        while (reader.hasNext()) {
            // A key not in options gives -1, and that name and its value are skipped. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> idstr = nullableStringAdapter.fromJson(reader)
                2 -> screen_name = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> poifle_image_url = nullableStringAdapter.fromJson(reader)
                5 -> avatar_large = nullableStringAdapter.fromJson(reader)
                6 -> avatar_hd = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any key that was absent from the object arrives here as a null argument.
        return WeiboAccount(id, idstr, screen_name, name, poifle_image_url, avatar_large, avatar_hd)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: WeiboAccount?) {
        // To write a null account, wrap this adapter with nullSafe(). Called directly, it throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("idstr")
        nullableStringAdapter.toJson(writer, value_.idstr)
        writer.name("screen_name")
        nullableStringAdapter.toJson(writer, value_.screen_name)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("poifle_image_url")
        nullableStringAdapter.toJson(writer, value_.poifle_image_url)
        writer.name("avatar_large")
        nullableStringAdapter.toJson(writer, value_.avatar_large)
        writer.name("avatar_hd")
        nullableStringAdapter.toJson(writer, value_.avatar_hd)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
        // "WeiboAccount" is 12 and ")" is 1.
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(").append("WeiboAccount").append(')')
                .toString()
    }

    init {
        nullableLongAdapter = moshi.adapter(kotlin.Long::class.javaObjectType, emptySet(), "id")
        nullableStringAdapter = moshi.adapter(kotlin.String::class.java, emptySet(), "idstr")
    }
}
