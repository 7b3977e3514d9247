/*
 * Click handler that has the controller's view model refresh its list.
 */
package unnamed

import android.view.View

class ActionClickListener(val controller: HomeReadStateController) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.viewModel.refreshList()
    }
}
