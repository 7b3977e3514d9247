package pro.caldedex.androidapp.ui.main

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.constants.RegionConstants
import unnamed.BaseActivity
import unnamed.DelayHelper
import unnamed.MainBinding
import unnamed.NavigationHelper
import unnamed.PatternLockHelper
import unnamed.SearchView

class MainActivity : BaseActivity(), SearchView {

    lateinit var binding2: MainBinding

    fun handleIntentData(data: Uri) {
        if (data.toString().isEmpty()) return
        // A URI with any other scheme, or none, goes to NavigationHelper.openUrl instead.
        if ((data.scheme ?: "") != "caldedex") {
            NavigationHelper.openUrl(this, data.toString())
            return
        }
        val intentString = data.toString()
        // This check runs before the host is read, so any caldedex URI whose text contains the
        // runtime host's unishare path opens the whole URI string.
        if (intentString.contains("${RegionConstants.runtimeHost}/unishare/")) {
            openLink(intentString)
        } else {
            val host = data.host ?: ""
            // A caldedex URI with no host is dropped without any action.
            if (TextUtils.isEmpty(host)) return
            // A missing id or name becomes an empty string, but sharePath and cardId below are
            // passed on as possibly null.
            val id = data.getQueryParameter("id") ?: ""
            val name = data.getQueryParameter("name") ?: ""
            if (host in arrayOf("smartfolder", "folder", "tag", "card", "highlight")) {
                handleDeepLink(data, host, id)
            } else if (host == "unishare") {
                openLink(name)
            } else if (host == "reading-list") {
                openSharedCard(data.getQueryParameter("sharePath"), data.getQueryParameter("cardId"))
            } else if (host == "action") {
                handleAction(id, data)
            }
        }
    }

    fun handleUriAfterDelay(uri: Uri) {
        lifecycleScope.launch {
            if (PatternLockHelper.awaitCheck()) {
                openUri(uri)
            } else {
                // Poll every 200 ms until the check passes
                while (!PatternLockHelper.awaitCheck()) {
                    DelayHelper.delay(200)
                }
                openUri(uri)
            }
        }
    }

    companion object {
    }

    lateinit var currentTag: String

}
