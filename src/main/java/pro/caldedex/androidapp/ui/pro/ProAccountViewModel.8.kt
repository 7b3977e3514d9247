/*
 * Handles a reported purchase: when its purchaseState equals 1, a coroutine shows a message,
 * acknowledges an unpaid purchase on the IO dispatcher, then asks PayRepository to verify it and
 * broadcasts an app-scoped result intent. On success any returned user info is stored and shown;
 * otherwise reloadState runs.
 */
package pro.caldedex.androidapp.ui.pro

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import unnamed.Navigator
import unnamed.PayRepository
import unnamed.PayStatus
import unnamed.PurchaseParams
import unnamed.UserStore
import unnamed.getStringRes
import unnamed.pick

class ProAccountViewModel : BaseViewModel<Navigator>() {
    fun checkPayStatus(payStatus: PayStatus) {
        System.currentTimeMillis().toString()
        if (payStatus.purchaseState == 1) {
            viewModelScope.launch {
                navigator?.showMessage(getStringRes(R.string.tab_list_inbox_new), 15)
                if (!payStatus.paid) {
                    val params = PurchaseParams.builder().setToken(payStatus.value)
                    // The coroutine suspends until acknowledge finishes, so verification never
                    // starts before the acknowledgement returns.
                    withContext(Dispatchers.IO) {
                        billingClient.acknowledge(params)
                    }.toString()
                }
                // If pick() returns null, an empty keyword is sent rather than skipping
                // verification.
                val keyword = payStatus.items.pick() ?: ""
                // Verify the purchase and refresh the user's info
                val payResult = PayRepository.fetch(keyword, payStatus.body)
                if (payResult.state.success) {
                    val intent = Intent("action_payed")
                    // setPackage limits delivery to receivers in this app's own package.
                    intent.setPackage(navigator!!.context.packageName)
                    navigator!!.context.sendBroadcast(intent)
                    val userInfo = payResult.userInfo
                    // A successful result may carry no user info; stored and displayed info then
                    // stay unchanged.
                    if (userInfo != null) {
                        UserStore.update(userInfo)
                        uiState.userInfo.value = userInfo
                    }
                } else {
                    val intent = Intent("action_canceled")
                    intent.setPackage(navigator!!.context.packageName)
                    navigator!!.context.sendBroadcast(intent)
                    reloadState()
                }
            }
        }
    }
}
