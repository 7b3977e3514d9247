package unnamed

import pro.caldedex.androidapp.utils.LocaleUtils

/**
 * Whether shared text follows each localized section header with its English name.
 */
object ShareTextFormatter {

    /**
     * True when the app's language is not English, so the localized header is not English already.
     */
    fun isEnabled(): Boolean {
        return LocaleUtils.currentLocale.language != "en"
    }
}
