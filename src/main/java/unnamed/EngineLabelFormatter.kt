package unnamed

import java.net.URI
import java.net.URISyntaxException
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.ResourceUtils

/**
 * Names where a card comes from: the site of its home URL, or, for a card without one, the kind
 * of card it is (the same titles as SearchEngineHelper.getTypeTitle).
 */
object EngineLabelFormatter {

    fun format(homeURL: String?, type: Int, articleName: String?): String {
        val host = try {
            homeURL?.takeIf { it.isNotBlank() }?.let { URI(it.trim()).host }
        } catch (e: URISyntaxException) {
            null
        }
        if (!host.isNullOrBlank()) {
            return host.removePrefix("www.")
        }
        val titleRes = when (type) {
            0 -> if (articleName.isNullOrEmpty()) R.string.idt_screenshot else R.string.idt_full_capture
            1 -> R.string.idt_pdf
            2 -> R.string.idt_file
            3 -> R.string.idt_wordwebpage
            4 -> R.string.idt_screenshot_simple
            5 -> R.string.idt_link
            6 -> R.string.idt_copy
            else -> return ""
        }
        return ResourceUtils.getString(titleRes)
    }
}
