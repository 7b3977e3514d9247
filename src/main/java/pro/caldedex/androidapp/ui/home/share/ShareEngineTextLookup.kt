package pro.caldedex.androidapp.ui.home.share

import android.widget.TextView

// Resolves a text view of the popup by its resource id.
class ShareEngineTextLookup(private val popup: ShareEnginePopup) : () -> TextView? {
    /**
     * Null when the popup holds no view with this id.
     */
    override fun invoke(): TextView? = popup.findViewById<TextView>(pro.caldedex.androidapp.R.id.share_engine_text_lookup_invoke)
}
