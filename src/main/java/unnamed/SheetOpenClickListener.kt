/*
 * Click handler that has the controller's view model show the bottom sheet.
 */
package unnamed

import android.view.View

class SheetOpenClickListener(val controller: HomeReadStateController) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.viewModel.showBottomSheet()
    }
}
