/*
 * Base fragment for container screens that paints an opaque background and forwards push and pop
 * to the hosting CaldedexContainerActivity.
 */
package pro.caldedex.androidapp.common

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quaravex.ktx.click
import pro.caldedex.androidapp.R

abstract class CaldedexContainerFragment(layout: Int) : Fragment(layout) {
  open fun getBackgroundColor(): Int {
    return ContextCompat.getColor(requireContext(), R.color.base_EDEFF3)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.setBackgroundColor(getBackgroundColor())
    // The empty click listener makes the root clickable, so taps are consumed here instead of
    // reaching fragments added underneath.
    view.click {}
  }

  /**
   * Requires a CaldedexContainerActivity host; otherwise the cast throws.
   */
  fun push(fragment: Fragment, tag: String = "") {
    (requireActivity() as CaldedexContainerActivity).push(fragment, tag)
  }

  /**
   * Has the same host requirement as push.
   */
  fun pop() {
    (requireActivity() as CaldedexContainerActivity).pop()
  }

  companion object {
    private const val TAG = "CaldedexFragemnt"
  }
}
