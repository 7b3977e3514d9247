/*
 * Starts a subscription purchase for a chosen product, logging an analytics event first. An
 * upgrade runs requestUpgrade on an IO coroutine and navigates to the URL it returns; any other
 * purchase builds a type and months map from the product id and sends it through appWxpay.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.lifecycle.viewModelScope
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import unnamed.NavigationHost
import unnamed.ResUtils
import unnamed.ToastUtils

class ProAccountViewModel : BaseViewModel<NavigationHost>() {

    var productList:List<ProProduct>? = null

    fun startPurchase(product: ProProduct, isUpgrade:Boolean) {
        navigator?.logEvent(ResUtils.getString(R.string.analytics_mall_subscribe), 15)
        if (isUpgrade) {
            viewModelScope.launch {
                val (state, url) = withContext(Dispatchers.IO) { requestUpgrade() }
                if (state.success) {
                    // A null URL still navigates, with an empty string.
                    navigator?.navigateTo(url ?: "")
                } else {
                    navigator?.showErrorDialog()
                    ToastUtils.showToast(state.message)
                }
            }
        } else {
            // Ids matching index 0 or 1 give type 1; any other id gives 3.
            val isPersonal = if (product.productId != AppConstants.googleProductIds[0] && product.productId != AppConstants.googleProductIds[1]) 3 else 1
            // Ids matching index 0 or 2 give 1 month, others 12; for example, index 1 yields type
            // 1 and 12 months.
            val isMonth = if(product.productId != AppConstants.googleProductIds[0] && product.productId != AppConstants.googleProductIds[2]) 12 else 1
            val map = hashMapOf("type" to isPersonal, "months" to isMonth)
            // Results are observed on the UI scheduler and passed to the response or error
            // handler.
            compositeDisposable.add(
                dataManager.appWxpay(map)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ handleSubscribeResponse(this, it) }, { handleSubscribeError(it) })
            )
        }
    }

    fun setProducts(products: List<ProProduct>?) {
        productList = products
    }
}
