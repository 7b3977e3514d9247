/*
 * Handles a click by passing the fragment's activity to Navigation.host.open.
 */
package unnamed

import android.view.View

class ActivityOpenClickListener(
   val fragment: SummaryDetailFragment
) : View.OnClickListener {

   override fun onClick(v: View?) {
      Navigation.host.open(fragment.requireActivity())
   }
}
