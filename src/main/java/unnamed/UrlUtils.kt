package unnamed

import android.net.Uri
import android.util.Patterns

/**
 * Checks and prepares web addresses typed or received by the app.
 */
object UrlUtils {

    /**
     * Characters kept as they are by [encode], so the address keeps its scheme, path and query.
     */
    private const val URL_ALLOWED_CHARS = "@#&=*+-_.,:!?()/~'%;$"

    /**
     * True when the whole text, spaces around it aside, is one web address.
     */
    fun isUrl(text: String?): Boolean {
        if (text.isNullOrBlank()) {
            return false
        }
        return Patterns.WEB_URL.matcher(text.trim()).matches()
    }

    /**
     * The address with spaces around it removed and "https://" put before it when it has no http
     * or https scheme.
     */
    fun normalizeUrl(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.startsWith("http")) trimmed else "https://$trimmed"
    }

    /**
     * Percent-encodes spaces and non-ASCII characters; characters that give the address its
     * structure, and escapes already present, stay as they are.
     */
    fun encode(url: String?): String {
        return Uri.encode(url.orEmpty(), URL_ALLOWED_CHARS)
    }
}
