/*
 * Reads and writes the token and user strings in the shared handler, each defaulting to empty.
 * reset writes empty strings back, and update and toModel copy both fields to and from UserInfo.
 */
package pro.caldedex.androidapp.db.registry

import com.quaravex.ormkv.OrmKvHandler

object UserInfoRegistry {
    private val kv: OrmKvHandler = ormKvHandler

    var token: String
        get() = kv.get("PREF_KEY_TOKEN", "") as String
        set(value) {
            kv.put("PREF_KEY_TOKEN", value)
        }

    var user: String
        get() = kv.get("PREF_KEY_USER", "") as String
        set(value) {
            kv.put("PREF_KEY_USER", value)
        }

    /**
     * Afterwards both getters return the same empty default as keys that were never set.
     */
    fun reset() {
        token = ""
        user = ""
    }

    override fun toString(): String {
        return """
|token = ${token}
  |user = ${user}
  """.trimMargin()
    }

    fun update(model: UserInfo) {
        token = model.token
        user = model.user
    }

    fun toModel(): UserInfo {
        return UserInfo(
            token,
            user,
        )
    }
}
