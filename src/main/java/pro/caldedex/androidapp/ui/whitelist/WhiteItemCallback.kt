/*
 * Confirming sends the item's bean to the view model's update, while cancelling does nothing.
 */
package pro.caldedex.androidapp.ui.whitelist

import unnamed.CancelCallback
import unnamed.WhiteItem

class WhiteItemCallback(
    val activity: WhiteListActivity,
    val item: WhiteItem?
) : CancelCallback {
    override fun confirm() {
        activity.viewModel.update(item!!.bean!!)
    }

    override fun cancel() {
    }
}
