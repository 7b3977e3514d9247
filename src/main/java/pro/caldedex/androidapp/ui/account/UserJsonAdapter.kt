/*
 * Converts a User to and from a JSON object with Moshi, using one boolean adapter and one string
 * adapter for all twenty fields. Reading starts every field as null and fills in each key it
 * recognises. Keys it does not recognise are skipped, and the User is built once the closing brace
 * is reached. Writing emits all twenty names in a fixed order. The key list in options and the
 * numbered branches in fromJson must stay in the same order.
 */
package pro.caldedex.androidapp.ui.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress("NAME_SHADOWING", "DEPRECATION")
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * selectName returns a key's position in this list, or -1 if the key is not in it, so the when
     * branches in fromJson depend on this exact order; for example "email" is position 3 and sets
     * email.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "admin", "bind",
       "email", "expireTime", "id", "isExpire", "isThirdUser", "level", "mobile", "nickName",
       "password", "payTime", "paymentSource", "receipt", "sync", "thirdNickName", "thirdType",
       "userName", "weixinOpenid")

    /**
     * javaObjectType gives the boxed Boolean type so a JSON null can be read. This single instance
     * serves all five Boolean fields, even though it is labelled "active".
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    /**
     * This one instance reads and writes every String field, even though it is labelled "email".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
       emptySet(), "email")

    /**
     * A key that is missing from the input leaves its field null. If the same key appears twice,
     * the later value overwrites the earlier one, because each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader): User {
        var active: Boolean? = null
        var admin: Boolean? = null
        var bind: Boolean? = null
        var email: String? = null
        var expireTime: String? = null
        var id: String? = null
        var isExpire: Boolean? = null
        var isThirdUser: Boolean? = null
        var level: String? = null
        var mobile: String? = null
        var nickName: String? = null
        var password: String? = null
        var payTime: String? = null
        var paymentSource: String? = null
        var receipt: String? = null
        var sync: String? = null
        var thirdNickName: String? = null
        var thirdType: String? = null
        var userName: String? = null
        var weixinOpenid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Values whose type does not match, such as a number under "email", are not converted
            // here; the delegate adapter reports the error.
            when (reader.selectName(options)) {
                0 -> active = nullableBooleanAdapter.fromJson(reader)
                1 -> admin = nullableBooleanAdapter.fromJson(reader)
                2 -> bind = nullableBooleanAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> expireTime = nullableStringAdapter.fromJson(reader)
                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> isExpire = nullableBooleanAdapter.fromJson(reader)
                7 -> isThirdUser = nullableBooleanAdapter.fromJson(reader)
                8 -> level = nullableStringAdapter.fromJson(reader)
                9 -> mobile = nullableStringAdapter.fromJson(reader)
                10 -> nickName = nullableStringAdapter.fromJson(reader)
                11 -> password = nullableStringAdapter.fromJson(reader)
                12 -> payTime = nullableStringAdapter.fromJson(reader)
                13 -> paymentSource = nullableStringAdapter.fromJson(reader)
                14 -> receipt = nullableStringAdapter.fromJson(reader)
                15 -> sync = nullableStringAdapter.fromJson(reader)
                16 -> thirdNickName = nullableStringAdapter.fromJson(reader)
                17 -> thirdType = nullableStringAdapter.fromJson(reader)
                18 -> userName = nullableStringAdapter.fromJson(reader)
                19 -> weixinOpenid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next
                    // hasNext/selectName call would land on that value instead of the next key.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so the reader is positioned on whatever follows this
        // object in the enclosing document.
        reader.endObject()
        // Every argument may be null, so the User constructor must accept nullable values for all
        // twenty fields.
        return User(
           active = active,
           admin = admin,
           bind = bind,
           email = email,
           expireTime = expireTime,
           id = id,
           isExpire = isExpire,
           isThirdUser = isThirdUser,
           level = level,
           mobile = mobile,
           nickName = nickName,
           password = password,
           payTime = payTime,
           paymentSource = paymentSource,
           receipt = receipt,
           sync = sync,
           thirdNickName = thirdNickName,
           thirdType = thirdType,
           userName = userName,
           weixinOpenid = weixinOpenid
        )
    }

    /**
     * A name is written for every field even when its value is null; whether that pair appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // A null User is refused here rather than written as JSON null. Callers that need nulls
        // use the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("admin")
        nullableBooleanAdapter.toJson(writer, value_.admin)
        writer.name("bind")
        nullableBooleanAdapter.toJson(writer, value_.bind)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("expireTime")
        nullableStringAdapter.toJson(writer, value_.expireTime)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("isExpire")
        nullableBooleanAdapter.toJson(writer, value_.isExpire)
        writer.name("isThirdUser")
        nullableBooleanAdapter.toJson(writer, value_.isThirdUser)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value_.level)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("payTime")
        nullableStringAdapter.toJson(writer, value_.payTime)
        writer.name("paymentSource")
        nullableStringAdapter.toJson(writer, value_.paymentSource)
        writer.name("receipt")
        nullableStringAdapter.toJson(writer, value_.receipt)
        writer.name("sync")
        nullableStringAdapter.toJson(writer, value_.sync)
        writer.name("thirdNickName")
        nullableStringAdapter.toJson(writer, value_.thirdNickName)
        writer.name("thirdType")
        nullableStringAdapter.toJson(writer, value_.thirdType)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("weixinOpenid")
        nullableStringAdapter.toJson(writer, value_.weixinOpenid)
        writer.endObject()
    }

    /**
     * This label is what appears when the adapter is printed, for example in logs or error
     * messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(User)"
    }
}
