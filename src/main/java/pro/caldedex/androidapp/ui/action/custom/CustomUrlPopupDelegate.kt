/*
 * Once the host is created, a click on its caldedexUrl view appends the custom URL tip string to
 * the popup's content through the host.
 */
package pro.caldedex.androidapp.ui.action.custom

import android.view.View
import com.quaravex.ktx.click
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.LifeCycleDelegate

class CustomUrlPopupDelegate(val host: CustomUrlPopup) : LifeCycleDelegate<CustomUrlPopup>(host) {

    companion object {
        private const val TAG = "CustomUrlPopupDelegate"
    }

    override fun onCreate() {
        super.onCreate()
        host.findViewById<View>(R.id.caldedexUrl).click {
            host.appendContent(R.string.custon_url_tip_caldedex_url_content)
        }
    }
}
