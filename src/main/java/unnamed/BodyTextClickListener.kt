/*
 * Redirects a click on whichever view holds this listener to the body text's own click listener.
 */
package unnamed

import android.view.View
import pro.caldedex.androidapp.databinding.FragmentSummaryDetailBinding

class BodyTextClickListener(@JvmField val binding: FragmentSummaryDetailBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        this.binding.bodyText.callOnClick()
    }
}
