package pro.caldedex.androidapp.ui.contentshare

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupShareReadingAboutBinding
import unnamed.BasePopup
import unnamed.ReaderSettings
import com.quaravex.ktx.click
import unnamed.getAppString

class ShareReadingAboutPopup(context: Context) :
    BasePopup(context) {

    companion object {
        /**
         * The about popup is shown once: until it has been built, showShareReadingAbout stays on.
         */
        fun checkPopup(): Boolean = ReaderSettings.showShareReadingAbout
    }

    override fun getLayoutView(): View = binding.root

    override fun initView() {
        val binding = binding

        // Once the UI is built the setting is turned off, so checkPopup returns false afterwards
        // and the popup is not offered again.
        ReaderSettings.showShareReadingAbout = false

        val description = binding.subtitleText
        val spannableStringBuilder = SpannableStringBuilder(description.text)
        val spannableString =
            HelpLinkSpan(description, this)
        val text = getAppString(R.string.share_reading_genereted_title_help)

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

        binding.titleText.click {
            dismissDelayed()
        }
    }

    // Exposes the base popup's protected context to the link span
    fun popupContext(): Context = context

    /**
     * Inflated on first access, so the first call to getLayoutView or updateUi creates the views.
     */
    val binding: PopupShareReadingAboutBinding by lazy { inflateBinding(context) }

    private fun inflateBinding(context: Context) =
        PopupShareReadingAboutBinding.inflate(LayoutInflater.from(context))
}
