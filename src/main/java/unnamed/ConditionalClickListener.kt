/*
 * Click handler that branches on membership: members get an upgrade dialog with a string resource,
 * others have read states loaded.
 */
package unnamed

import android.view.View

class ConditionalClickListener(val controller: HomeReadStateController) : View.OnClickListener {
    override fun onClick(view: View) {
        val membership = MembershipHelper
        if (membership.isMember()) {
            membership.showUpgradeDialog(controller.requireContext(), getStringRes(2131952862))
        } else {
            controller.viewModel.loadReadStates()
        }
    }
}
