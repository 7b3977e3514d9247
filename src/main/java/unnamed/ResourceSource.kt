package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import java.io.File

/**
 * Where the web views' resources come from when the web cache answers for them.
 */
interface ResourceSource {

    /** The stored copy of [url], or null when none is stored. */
    fun getFile(url: String): File?

    /** The stored copy of [url] as a web response, or null when none is stored. */
    fun getCachedResponse(url: String, isCleartextTrafficPermitted: Boolean): WebResourceResponse?

    fun isCached(url: String): Boolean

    /** The web view's request answered from the cache (fetching and storing it first), or null to let the web view load it. */
    fun getResponse(request: WebResourceRequest): WebResourceResponse?
}
