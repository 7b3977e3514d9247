/*
 * Returns the popup's tvSearchEngineCardId text view, searching for it by ID on every invoke.
 */
package pro.caldedex.androidapp.ui.home.share

import android.widget.TextView
import pro.caldedex.androidapp.R

internal class ViewLookup10(private val popup: ShareEnginePopup) : Function0<TextView>
{
	override fun invoke() = popup.findViewById<TextView>(R.id.tvSearchEngineCardId)
}
