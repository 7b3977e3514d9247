/*
 * Base fragment that inflates the layout it is given, paints its root view with an overridable
 * background color once the view exists, and hands back and push navigation to the hosting
 * BaseFragmentActivity.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment2(layout: Int) : Fragment(layout) {
    open val backgroundColor: Int
        get() = ColorResolver.getColor(requireContext(), R.color.backgroundDefault)

    /**
     * Both navigation methods cast the host activity, so they throw ClassCastException unless it
     * is a BaseFragmentActivity.
     */
    fun navigateBack() {
        (requireActivity() as BaseFragmentActivity).popBackStack()
    }

    fun push(fragment: Fragment, tag: String = "") {
        (requireActivity() as BaseFragmentActivity).addFragment(fragment, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(backgroundColor)

        runOnView(view) { ViewCallbackResult }
    }

    companion object
}
