/*
 * Picks the app's display locale and applies it to a context's resources. currentLocale is
 * recomputed on every access, so isCurrentSimplifyChinese and setCustomLocale always see the
 * latest stored language.
 */
package pro.caldedex.androidapp.utils

import android.content.Context
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry

object LocaleUtils {

    /**
     * The language from GlobalConfigRegistry is used only in the China package region, falling
     * back to the first system locale when it is blank. Every other region gets Locale.ENGLISH.
     */
    val currentLocale: Locale
        get() = when {
            RegionConstants.packageRegionIsChina -> {
                val language = GlobalConfigRegistry.language
                if (language.isBlank()) {
                    Resources.getSystem().configuration.locales[0]
                } else {
                    Locale.forLanguageTag(language)
                }
            }
            else -> {
                Locale.ENGLISH
            }
        }

    fun isCurrentSimplifyChinese(): Boolean {
        val languageTag = currentLocale.toLanguageTag()
        return isLanguageTagSimplifyChinese(languageTag)
    }

    /**
     * Matches "zh-CN" exactly, or any tag containing "Hans" such as "zh-Hans-HK". A tag like
     * "zh-TW" matches neither.
     */
    fun isLanguageTagSimplifyChinese(languageTag: String): Boolean {
        return languageTag == Locale.SIMPLIFIED_CHINESE.toLanguageTag() ||
                languageTag.contains("Hans")
    }

    fun setCustomLocale(context: Context) {
        val locale = currentLocale
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        context.createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

}
