/*
 * Keeps one comma-joined string of URLs in the shared handler. UrlNoCache.add and remove read it,
 * split it, edit the list and write the whole string back.
 */
package pro.caldedex.androidapp.db.registry

import com.quaravex.ormkv.OrmKvHandler

object UrlNoCacheRegistry {
    private val kv: OrmKvHandler = ormKvHandler

    var urls: String
        get() = kv.get("pro.caldedex.androidapp.db.registry.UrlNoCache_urls", "") as String
        set(value) {
            kv.put("pro.caldedex.androidapp.db.registry.UrlNoCache_urls", value)
        }

    /**
     * The empty string is also the getter's default, and add treats it as a list with no entries.
     */
    fun reset() {
        urls = ""
    }

    override fun toString(): String {
        return """
|urls = ${urls}
  """.trimMargin()
    }

    fun update(model: UrlNoCache) {
        urls = model.urls
    }

    fun toModel(): UrlNoCache {
        return UrlNoCache(
            urls,
        )
    }
}
