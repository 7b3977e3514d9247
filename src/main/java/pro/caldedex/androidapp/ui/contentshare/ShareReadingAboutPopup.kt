package pro.caldedex.androidapp.ui.contentshare

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupShareReadingAboutBinding
import com.lxj.xpopup.core.BasePopupView
import unnamed.ReaderSettings
import unnamed.StringResources2
import unnamed.setOnClickDebounced

class ShareReadingAboutPopup(context: Context) :
    BasePopupView(context) {

    companion object {
        fun isCopySelectionEnabled(): Boolean = ReaderSettings.getReaderAssistantCopySelection()
    }

    override fun getLayoutView(): View = binding.rootLayout

    override fun updateUi() {
        val binding = binding

        // Each time the UI is built, the copy-selection setting is turned off, so
        // isCopySelectionEnabled returns false afterwards until something sets it again.
        ReaderSettings.setReaderAssistantCopySelection(false)

        val description = binding.subtitleText
        val spannableStringBuilder = SpannableStringBuilder(description.text)
        val spannableString =
            HelpLinkSpan(description, this)
        val text = StringResources2.getAppString(R.string.share_reading_genereted_title_help)

        spannableStringBuilder.append(text)
        // The span covers only the appended help text. For example, a 10-character subtitle plus a
        // 4-character help string gives a span from 10 to 14.
        spannableStringBuilder.setSpan(
            spannableString,
            spannableStringBuilder.length - text.length,
            spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        description.text = spannableStringBuilder
        // The ClickableSpan does not receive taps without LinkMovementMethod.
        description.movementMethod = LinkMovementMethod.getInstance()

        binding.titleText.setOnClickDebounced {
            refreshPopup()
        }
    }

    // Exposes the base popup's protected context to the link span
    fun popupContext(): Context = hostContext

    /**
     * Inflated on first access, so the first call to getLayoutView or updateUi creates the views.
     */
    val binding: PopupShareReadingAboutBinding by lazy { inflateBinding(context) }

    private fun inflateBinding(context: Context) =
        PopupShareReadingAboutBinding.inflate(LayoutInflater.from(context))
}
