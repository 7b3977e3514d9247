/*
 * Starts a pro-product purchase and reports the outcome through the navigator. An upgrade runs
 * purchaseBlock on the IO dispatcher, then navigates to the returned target or shows an error
 * toast and dialog. Otherwise the chosen Google product id is mapped to Alipay type and month
 * parameters and sent through dataManager.appAlipay on Rx schedulers. The purchase helper is
 * released when the view model is cleared.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.lifecycle.viewModelScope
import com.caldedex.data.DataManager
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.rx.SchedulerProvider
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import unnamed.ErrorToaster
import unnamed.ProAccountNavigator
import unnamed.StringResources

class ProAccountViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ProAccountNavigator>(dataManager, schedulerProvider) {

    companion object {
        private const val ALIPAY_TYPE_PRO_MONTH = 1
        private const val ALIPAY_TYPE_PRO_YEAR = 3
        private const val MONTHS_PER_MONTH = 1
        private const val MONTHS_PER_YEAR = 12
    }

    @JvmField
    var productList: List<ProProduct> = mutableListOf()

    fun purchaseProduct(product: ProProduct, isUpgrade: Boolean) {
        navigator?.logEvent(StringResources.getString(R.string.log_my_account_purchase_google_play), 15)
        if (isUpgrade) {
            viewModelScope.launch {
                // The pair's first part carries success and message; a null second part becomes an
                // empty navigation target.
                val result = withContext(Dispatchers.IO) { purchaseBlock() }
                if (result.first.success) {
                    navigator?.navigateTo(result.second ?: "")
                } else {
                    ErrorToaster.showToast(result.first.message)
                    navigator?.showErrorDialog()
                }
            }
            return
        }
        // Alipay order parameters are derived from which Google product id was chosen
        val id = product.productId
        // Only googleProductIds[0] or [1] give type 1; any other id, including [2], gives type 3.
        val productType: Int = if (id != AppConstants.googleProductIds[0] &&
            product.productId != AppConstants.googleProductIds[1]
        ) ALIPAY_TYPE_PRO_YEAR else ALIPAY_TYPE_PRO_MONTH
        // Only ids [0] or [2] give one month, so id [1] yields type 1 with 12 months, and id [0]
        // yields type 1 with one month.
        val payMonths: Int = if (product.productId != AppConstants.googleProductIds[0] &&
            product.productId != AppConstants.googleProductIds[2]
        ) MONTHS_PER_YEAR else MONTHS_PER_MONTH
        val hashMap: HashMap<String, Any> = hashMapOf(
            "type" to productType,
            "months" to payMonths
        )
        // The request runs on the io scheduler and its result is handled on the ui scheduler.
        compositeDisposable.add(
            dataManager.appAlipay(hashMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ resp -> handleSubscribeResponse(resp) }, { err ->
                    handleError(err)
                })
        )
    }

    public override fun onCleared() {
        // The purchase helper is released before the base class clears its own state.
        getPurchaseHelper().release()
        super.onCleared()
    }
}
