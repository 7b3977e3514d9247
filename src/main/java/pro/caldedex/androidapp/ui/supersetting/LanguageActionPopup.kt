/*
 * Shows a modal card with three language options, default, English and simplified Chinese, and
 * marks the one matching the given language tag as selected. The tag is turned into a type once,
 * at construction. Each option's position in the list equals its type constant. A click dismisses
 * the card and passes the tag for that position to onSelect.
 */
package pro.caldedex.androidapp.ui.supersetting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.util.Locale
import pro.caldedex.androidapp.databinding.PopupLanguageActionBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.utils.LocaleUtils

/**
 * 语言选择弹窗.
 */
class LanguageActionPopup(
    context: Context,
    val language: String,
    val onSelect: (String) -> Unit
) : CaldedexBaseModalCard(context) {

    /**
     * These values double as indexes into the option list in initContent, so their order must
     * match that list.
     */
    companion object {

        private const val TYPE_DEFAULT = 0
        private const val TYPE_ENGLISH = 1
        private const val TYPE_CHINESE = 2
    }

    private val viewBinding: PopupLanguageActionBinding by lazy {
        PopupLanguageActionBinding.inflate(LayoutInflater.from(context))
    }

    val languageType = resolveLanguageType(language)

    override fun getLayoutView(): View {
        return viewBinding.layoutContent
    }

    override fun initContent() {
        listOf(
            viewBinding.optionDefault,
            viewBinding.optionEnglish,
            viewBinding.optionChinese,
        ).forEachIndexed { index, view ->
            view.isSelected = index == languageType
            view.setOnClickListener {
                dismiss()
                onSelect(languageTagOf(index))
            }
        }
    }

    // A non-empty language maps to Chinese or English by its tag.
    fun resolveLanguageType(language: String): Int {
        return when {
            // An empty tag selects the default option, and languageTagOf turns the default back
            // into an empty string, so the round trip is kept.
            language.isEmpty() -> TYPE_DEFAULT
            LocaleUtils.isLanguageTagSimplifyChinese(language) -> TYPE_CHINESE
            else -> TYPE_ENGLISH
        }
    }

    fun languageTagOf(type: Int): String {
        return when (type) {
            TYPE_ENGLISH -> Locale.ENGLISH.toLanguageTag()
            TYPE_CHINESE -> Locale.SIMPLIFIED_CHINESE.toLanguageTag()
            else -> ""
        }
    }
}
