/*
 * Returns the popup's btnLinkSorts view, searching for it by ID on every invoke.
 */
package pro.caldedex.androidapp.ui.home.share

import android.view.View
import pro.caldedex.androidapp.R

internal class ViewLookup1(private val popup: ShareEnginePopup) : Function0<View>
{
	override fun invoke() = popup.findViewById<View>(R.id.btnLinkSorts)
}
