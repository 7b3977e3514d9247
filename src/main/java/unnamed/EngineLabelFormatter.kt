package unnamed

import java.net.URI
import java.net.URISyntaxException

/**
 * Names where a card comes from, for labels such as the recommend widget's.
 */
object EngineLabelFormatter {

    /**
     * The site of homeURL without "www."; a card without one (a file, a note) is named by its
     * article name when it is a full capture (type 0), else gets an empty label.
     */
    fun format(homeURL: String?, type: Int, articleName: String?): String {
        val host = try {
            homeURL?.takeIf { it.isNotBlank() }?.let { URI(it.trim()).host }
        } catch (e: URISyntaxException) {
            null
        }
        if (!host.isNullOrBlank()) {
            return host.removePrefix("www.")
        }
        return if (type == 0 && !articleName.isNullOrBlank()) articleName else ""
    }
}
