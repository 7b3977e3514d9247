/*
 * Creates a WebInfo whose url is always set, then fills title and description from the fetched
 * page; a fetch or parse failure is printed and stops the filling. obtain reuses one instance
 * until clearInstance resets it.
 */
package unnamed

import com.caldedex.data.bean.WebInfo

// Builds a WebInfo (url, title, description) from a web page; shared through a lazily created singleton.
class WebInfoFetcher {

    fun fetchWebInfo(url: String): WebInfo {
        return WebInfo().apply {
            this.url = url
            runCatching {
                val doc: Document = PageLoader.connect().timeout(8000).url(url).get()
                title = doc.title() ?: ""
                // Only the first meta description tag is used; a missing tag yields an empty
                // string.
                description = doc.select("meta[name=description]").firstOrNull()?.attr("content") ?: ""
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun valueHolder(): ValueHolder {
        return slotKey.value
    }

    companion object {
        private var instance: WebInfoFetcher? = null

        fun clearInstance() {
            instance = null
        }

        @Synchronized
        fun obtain(): WebInfoFetcher {
            if (instance == null) {
                instance = WebInfoFetcher()
            }
            return instance!!
        }
    }
}
