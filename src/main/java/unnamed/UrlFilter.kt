/*
 * Keeps a lower-cased set of extensions that callers can grow or shrink by chaining, and answers
 * case-insensitively whether an extension is in it; null never is.
 */
package unnamed

/**
 * The file extensions whose web resources the web cache stores.
 */
class UrlFilter {

    private val extensions = mutableSetOf(
        "html", "htm", "js", "css", "ico", "png", "jpg", "jpeg", "gif", "bmp", "webp", "svg",
        "ttf", "otf", "woff", "woff2", "eot", "swf"
    )

    fun addExtension(extension: String) = apply { extensions.add(extension.lowercase()) }

    fun removeExtension(extension: String) = apply { extensions.remove(extension.lowercase()) }

    fun canCache(extension: String?): Boolean =
        extension != null && extensions.contains(extension.lowercase())
}
