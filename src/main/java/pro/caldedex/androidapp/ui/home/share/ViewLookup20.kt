/*
 * Returns the popup's btnCopyUrls layout, searching for it by ID each time it is invoked.
 */
package pro.caldedex.androidapp.ui.home.share

import android.widget.LinearLayout
import pro.caldedex.androidapp.R

internal class ViewLookup20(private val popup: ShareEnginePopup) : Function0<LinearLayout>
{
	override fun invoke() = popup.findViewById<LinearLayout>(R.id.btnCopyUrls)
}
