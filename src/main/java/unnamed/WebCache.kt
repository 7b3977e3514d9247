package unnamed

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The web views' resource cache (App.initServices configures it; CacheInterceptor hands it the
 * requests): GET requests for the file types that [UrlFilter] allows are fetched through OkHttp
 * and kept, one file per URL, in the dynamic cache folder; OkHttp's own HTTP cache sits in the
 * cache folder. In [CacheMode.FORCE] a kept copy answers without asking the server.
 */
class WebCache private constructor(private val config: PendingState) : ResourceSource {

    /** The web cache's settings, built by App and handed to CacheInterceptor.init. */
    class PendingState(context: Context) {
        internal var cacheDir: File = File(context.cacheDir, "cache_path_name")
        internal var dynamicCacheDir: File = File(context.cacheDir, "dynamic_webview_cache")
        internal var maxSize: Long = 100L * 1024 * 1024
        internal var maxAge: Int = 20
        internal var maxStale: Int = 20
        internal var mode: CacheMode = CacheMode.NORMAL
        internal var flag: UrlFilter = UrlFilter()
        internal var silent: Boolean = true
        internal var logger: (String) -> Boolean = { true }

        fun setCacheDir(dir: File) = apply { cacheDir = dir }

        fun setDynamicCacheDir(dir: File) = apply { dynamicCacheDir = dir }

        fun setMaxSize(size: Long) = apply { maxSize = size }

        /** The connect timeout, in seconds. */
        fun setMaxAge(seconds: Int) = apply { maxAge = seconds }

        /** The read timeout, in seconds. */
        fun setMaxStale(seconds: Int) = apply { maxStale = seconds }

        fun setMode(mode: CacheMode) = apply { this.mode = mode }

        fun setFlag(filter: UrlFilter) = apply { flag = filter }

        fun setSilent(silent: Boolean) = apply { this.silent = silent }

        fun setLogger(logger: (String) -> Boolean) = apply { this.logger = logger }

        fun getResourceSource(): ResourceSource = WebCache(this)
    }

    private val client: OkHttpClient = ApiClientFactory.getClient().newBuilder()
        .cache(Cache(config.cacheDir, config.maxSize))
        .connectTimeout(config.maxAge.toLong(), TimeUnit.SECONDS)
        .readTimeout(config.maxStale.toLong(), TimeUnit.SECONDS)
        .build()

    private fun log(message: String) {
        if (!config.silent && config.logger(message)) Logger.log("WebCache", message)
    }

    private fun extension(url: String): String? =
        MimeTypeMap.getFileExtensionFromUrl(url)?.takeIf { it.isNotEmpty() }

    private fun mimeType(url: String): String = extension(url)?.lowercase()?.let {
        if (it == "js") "application/javascript" else MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
    } ?: "text/html"

    private fun fileFor(url: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(config.dynamicCacheDir, digest.joinToString("") { "%02x".format(it) })
    }

    override fun getFile(url: String): File? = fileFor(url).takeIf { it.isFile && it.length() > 0 }

    override fun isCached(url: String): Boolean = getFile(url) != null

    override fun getCachedResponse(url: String, isCleartextTrafficPermitted: Boolean): WebResourceResponse? {
        // A plain-http page is not answered from the cache when cleartext traffic is not allowed.
        if (url.startsWith("http://") && !isCleartextTrafficPermitted) return null
        val file = getFile(url) ?: return null
        log("hit $url")
        return WebResourceResponse(mimeType(url), "UTF-8", file.inputStream())
    }

    override fun getResponse(request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        if (request.method != "GET" || !url.startsWith("http") || !config.flag.canCache(extension(url))) {
            return null
        }
        if (config.mode == CacheMode.FORCE) {
            getCachedResponse(url, true)?.let { return it }
        }
        return if (store(url, request.requestHeaders, false)) getCachedResponse(url, true) else null
    }

    /** The text of [url]: the kept copy unless [force] asks the server again (keeping the answer). Null when neither has it. */
    fun load(url: String, force: Boolean): String? {
        if (force || !isCached(url)) store(url, emptyMap(), force)
        return getFile(url)?.readText()
    }

    private fun store(url: String, headers: Map<String, String>?, network: Boolean): Boolean = try {
        val builder = Request.Builder().url(url)
        headers?.forEach { (name, value) -> builder.header(name, value) }
        // A forced load skips OkHttp's HTTP cache and asks the server.
        if (network) builder.cacheControl(CacheControl.FORCE_NETWORK)
        client.newCall(builder.build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                log("miss ${response.code} $url")
                false
            } else {
                config.dynamicCacheDir.mkdirs()
                val target = fileFor(url)
                val part = File(target.path + ".part")
                part.outputStream().use { body.byteStream().copyTo(it) }
                part.renameTo(target)
                log("stored $url")
                true
            }
        }
    } catch (e: Exception) {
        log("failed $url: ${e.message}")
        false
    }
}
