/*
 * Lifecycle delegate for the share manager popup, adding nothing beyond its base class and a log
 * tag.
 */
package pro.caldedex.androidapp.ui.sharemanager

import pro.caldedex.androidapp.ui.LifeCycleDelegate

class ShareManagerPopupDelegate(val host: ShareManagerPopup) : LifeCycleDelegate<ShareManagerPopup>(host) {

    companion object {
        private const val TAG = "ShareManagerPopupDelegate"
    }
}
