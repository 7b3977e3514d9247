package pro.caldedex.androidapp.ui.sharemanager

import com.caldedex.data.bean.ShareDetailBean

/**
 * Ties popup callbacks to one share and its list position.
 */
class ShareManagerActivity8(
    val bean: ShareDetailBean,
    val activity: ShareManagerActivity,
    val position: Int
) : ShareManagerPopup.Listener {
    override fun onOpen() {
        // An already open share is handled by the activity, otherwise the view model opens it
        if (bean.isOpen()) {
            activity.handleOpenShare(bean, position)
        } else {
            activity.getViewModel().openShare(bean, position)
        }
    }

    /**
     * Selects the bean passed by the popup, which shadows the constructor's bean, unlike the other
     * callbacks.
     */
    override fun onSelect(bean: ShareDetailBean) {
        activity.selectShare(bean)
    }

    override fun onRemove() {
        activity.removeShare(bean, position)
    }

    override fun onUpdate() {
        activity.updateShare(bean, position)
    }
}
