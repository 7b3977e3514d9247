package pro.caldedex.androidapp.db.registry

class UrlNoCache(
    val urls: String
) {
    companion object {
        /**
         * There is no duplicate check. Splitting "" gives [""], so adding "a" to an empty list
         * stores ",a".
         */
        fun add(url: String) {
            val mutableList = UrlNoCacheRegistry.urls.split(",").toMutableList()
            mutableList.add(url)
            UrlNoCacheRegistry.urls = mutableList.joinToString(",")
        }

        @JvmStatic
        fun remove(url: String) {
            // Drops every copy of url, and the leading empty entry stays.
            val remove = UrlNoCacheRegistry.urls.split(",").toMutableList()
            remove.removeAll { it == url }
            UrlNoCacheRegistry.urls = remove.joinToString(",")
        }
    }
}
