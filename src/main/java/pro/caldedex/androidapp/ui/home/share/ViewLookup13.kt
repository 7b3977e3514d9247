/*
 * Returns the popup's arrowMarkMenu as a ViewGroup, searching for it by ID on every invoke.
 */
package pro.caldedex.androidapp.ui.home.share

import android.view.ViewGroup
import pro.caldedex.androidapp.R

internal class ViewLookup13(private val popup: ShareEnginePopup) : Function0<ViewGroup>
{
	override fun invoke() = popup.findViewById<ViewGroup>(R.id.arrowMarkMenu)
}
