package pro.caldedex.androidapp.db.registry

class UrlNoCache(
    val urls: String
) {
    companion object {
        /**
         * There is no duplicate check. Splitting "" gives [""], so an empty list starts from no
         * entries: adding "a" to it stores "a".
         */
        fun add(url: String) {
            val mutableList = UrlNoCacheRegistry.urls.split(",").toMutableList()
            if (UrlNoCacheRegistry.urls.isEmpty()) mutableList.clear()
            mutableList.add(url)
            UrlNoCacheRegistry.urls = mutableList.joinToString(",")
        }

        @JvmStatic
        fun remove(url: String) {
            // Drops every copy of url, and a leading empty entry stays.
            val remove = UrlNoCacheRegistry.urls.split(",").toMutableList()
            remove.removeAll { it == url }
            UrlNoCacheRegistry.urls = remove.joinToString(",")
        }
    }
}
