/*
 * Shows a language picker whose three options (system, English, Simplified Chinese) are numbered 0
 * to 2. A tap calls dismissDelayed, then passes the option's tag and index to the two optional
 * callbacks.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.util.Locale
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupLanguageActionBinding

class LanguagePopup(
    context: Context,
    val language: String,
    var langCallback: ((language: String)-> Unit)?,
) : BasePopup(context) {
    private val viewBinding by lazy { inflateBinding(context) }

    var showSystemOption = true
    var headerTitle = getAppString(R.string.feeling_language)
    var languageType = languageTypeOf(language)
    var langTypeCallback: ((Int)-> Unit)? = null

    /**
     * Type 0 and any out-of-range type both give an empty tag.
     */
    fun languageTagAt(type: Int): String = when(type) {
        0 -> ""
        1 -> Locale.ENGLISH.toLanguageTag()
        2 -> Locale.SIMPLIFIED_CHINESE.toLanguageTag()
        else -> ""
    }

    /**
     * An empty tag maps to 0, one LocaleUtils.isChineseLocale accepts maps to 2, and any other tag
     * maps to 1.
     */
    fun languageTypeOf(language: String): Int {
        return if (language.isNotEmpty()) {
            if (LocaleUtils.isChineseLocale(language)) 2 else 1
        } else 0
    }

    override fun getLayoutView() = viewBinding.root
    override fun y() {
        viewBinding.apply {
            titleView.setText(headerTitle)
            systemOptionView.visibility = showSystemOption.booleanToGoneVisibility
            // The array order must match the type numbering, because each view's index is both its
            // selection test and the type it reports.
            arrayOf(systemOptionView, englishOptionView, chineseOptionView).forEachIndexed { index, optionView ->
                optionView.isSelected = index == languageType
                optionView.setOnClickListener { v ->
                    onItemClick(index, v)
                }
            }
        }
    }

    private fun onItemClick(index: Int, v: View) {
        dismissDelayed()
        langCallback?.invoke(languageTagAt(index))
        langTypeCallback?.invoke(index)
    }

    companion object {
        private fun inflateBinding(context: Context) = PopupLanguageActionBinding.inflate(
            LayoutInflater.from(context))
    }
}
