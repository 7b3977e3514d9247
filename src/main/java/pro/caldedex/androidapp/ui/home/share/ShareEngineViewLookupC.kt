package pro.caldedex.androidapp.ui.home.share

import android.view.View

// Resolves a view of the popup by its resource id.
class ShareEngineViewLookupC(private val popup: ShareEnginePopup) : () -> View? {
    /**
     * Null when the popup holds no view with this id.
     */
    override fun invoke(): View? = popup.findViewById<View>(pro.caldedex.androidapp.R.id.share_engine_view_lookup_c_invoke)
}
