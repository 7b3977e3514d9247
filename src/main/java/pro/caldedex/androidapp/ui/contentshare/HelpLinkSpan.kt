/*
 * A clickable text span that opens the share-reading help page when tapped and draws its text
 * without an underline, using a link color taken from the owning popup's context.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import unnamed.NavigationHelper
import androidx.core.content.ContextCompat

class HelpLinkSpan(
    private val textView: TextView,
    private val popup: ShareReadingAboutPopup
) : ClickableSpan() {
    override fun onClick(widget: View) {
        NavigationHelper.openHelpPage(textView.context, AppConstants.CALDEDEX_HELP_SHARE_READING)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The base span draws link text underlined; this turns that off after the super call.
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(popup.popupContext(), R.color.read_link_text_color)
    }
}
