/*
 * Refreshes account state in a coroutine: logs a start event, loads state on an IO dispatcher,
 * passes the result to a shared handler, then logs success or shows an error dialog.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.lifecycle.viewModelScope
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import unnamed.AppUtils
import unnamed.Dispatchers2
import unnamed.NavigationHost

class ProAccountViewModel : BaseViewModel<NavigationHost>() {

    /**
     * 刷新账号信息
     */
    fun refreshAccount() {
        viewModelScope.launch {
            getNavigator()?.logEvent(AppUtils.getString(R.string.appsflyer_event_login), 15)
            val result = withContext(Dispatchers2.io) { loadAccountState() }
            // The navigator must be attached at this point, since its context is read through a
            // non-null assertion.
            AppUtils.handleResult(result.data, getNavigator()!!.context)
            if (result.data.success) getNavigator()?.logEvent(AppUtils.getString(R.string.facebook_event_login), 2)
            else getNavigator()?.showErrorDialog()
            // Runs after both the success and the failure branch.
            onAccountRefreshed()
        }
    }
}
