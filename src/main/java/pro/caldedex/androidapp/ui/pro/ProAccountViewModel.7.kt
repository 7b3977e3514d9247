/*
 * Loads the user's account state and the purchasable pro products, then publishes them through the
 * view model's live data for the screen to show. loadProducts runs on viewModelScope and moves
 * each network or billing load onto the IO dispatcher, writing results back afterwards. After
 * refreshing user info and the export flag, it branches by region. Outside China it builds
 * products from billing product details; in China it builds them from server price beans plus
 * optional upgrade info. onPurchasesUpdated passes each reported purchase to checkPayStatus.
 */
package pro.caldedex.androidapp.ui.pro

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import com.caldedex.data.bean.ProPriceBean
import com.caldedex.data.bean.UserInfo
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.CanExportResult
import pro.caldedex.androidapp.data.MemberUpgradeInfo
import unnamed.BillingPurchase
import unnamed.MessageUtils
import unnamed.PriceFormatter
import unnamed.ProAccountNavigator
import unnamed.ProductDetailsResponse
import unnamed.ProductInfo
import unnamed.ToastHelper
import unnamed.ToastUtils
import unnamed.UserManager

class ProAccountViewModel : BaseViewModel<ProAccountNavigator>() {

    /**
     * Assigned only in the billing branch of loadProducts, after a non-empty detail list arrives.
     * It is lateinit, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var productList: List<ProductInfo>

    /**
     * Opens the store's subscription management page through the navigator's context. If the
     * navigator or its context is null, nothing happens. Any throwable from starting the activity
     * shows a toast instead of propagating.
     */
    fun openSubscriptions() {
        try {
            navigator?.context?.apply {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions"),
                    )
                )
            }
        } catch (e: Throwable) {
            ToastHelper.showResToast(R.string.open_uri_failed)
            e.printStackTrace()
        }
    }

    fun loadProducts() {
        viewModelScope.launch {
            // Cached user info is published first, so the screen can fill in before the network
            // refresh finishes.
            liveData.userInfo.value = UserManager.getUserInfo()

            val userResult = withContext(Dispatchers.IO) { loadUserInfo() }
            // A failed or empty user load ends the coroutine, so no export flag, prices or
            // products are published.
            if (!userResult.first.success || userResult.second == null) {
                return@launch
            }
            val userInfo: UserInfo = userResult.second!!
            UserManager.saveUserInfo(userInfo)
            liveData.userInfo.value = userInfo

            val canExportResult: CanExportResult? = withContext(Dispatchers.IO) {
                loadCanExport()
            }.second
            // A missing export result counts as not exportable.
            liveData.canExport.value = canExportResult?.beExported ?: false

            // Outside China the products and prices come from Google Play billing.
            if (!RegionConstants.runtimeRegionIsChina) {
                val payState = withContext(Dispatchers.IO) { loadPayState() }
                // Only an explicit true continues. Both false and null show the message and stop.
                if (payState != true) {
                    ToastUtils.show(navigator!!.context, MessageUtils.getString(2131952254))
                    return@launch
                }
                logger.tag("fff").log()

                val response: ProductDetailsResponse = withContext(Dispatchers.IO) {
                    queryProductDetails()
                }
                val billingResult = response.billingResult

                // Response code 0 is the billing library's OK code. Any other code aborts and
                // shows the code and debug message.
                if (billingResult.responseCode != 0) {
                    ToastUtils.show(
                        navigator!!.context,
                        "Google Billing Not Support Product Detail, Please Update Google Play (${billingResult.responseCode}, ${billingResult.debugMessage})"
                    )
                    return@launch
                }

                val productList: List<ProductInfo> = response.details ?: emptyList()

                if (productList.isEmpty()) {
                    ToastUtils.show(
                        navigator!!.context,
                        "Google Billing Not Support Product Detail, Please Update Google Play"
                    )
                    return@launch
                }

                productList[0].details?.forEach { offer ->
                    "${offer.title}-${offer.name}"
                }
                this@ProAccountViewModel.productList = productList

                // Finds the product with the given id and takes its first offer's first pricing
                // phase. priceMicros is divided by one million, so 9990000 micros becomes 9.99.
                // Returns null if any step of the chain is missing.
                fun proProduct(googleProId: String): ProProduct? {
                    return productList.firstOrNull { it.productId == googleProId }
                        ?.details?.firstOrNull()?.pricing?.phases?.firstOrNull()?.let { pricingPhase ->
                            val price = pricingPhase.priceMicros.toFloat() / 1_000_000
                            ProProduct(
                                googleProId,
                                price,
                                pricingPhase.formattedPrice,
                            )
                        }
                }

                // Products follow the order of AppConstants.googleProductIds. If any id has no
                // price, the loop returns from the coroutine and nothing is published.
                val products = ArrayList<ProProduct>(AppConstants.googleProductIds.size)
                for (googleProductId in AppConstants.googleProductIds) {
                    products.add(proProduct(googleProductId) ?: return@launch)
                }
                liveData.products.value = products.toTypedArray()
                return@launch
            }

            val priceResult = withContext(Dispatchers.IO) { loadPrices() }
            if (!priceResult.first.success || priceResult.second == null) {
                ToastUtils.show(
                    navigator!!.context,
                    MessageUtils.errorMessage(priceResult.first.code)
                )
                return@launch
            }
            val priceList: List<ProPriceBean> = priceResult.second!!

            // Matches on both type and month. If duplicates exist, the first match in the server
            // list wins.
            fun findPrice(type: Int, month: Int): ProPriceBean? {
                return priceList.firstOrNull { it.type == type && it.month == month }
            }

            // Type 1 with month 1 or 12, and type 3 with month 1 or 12, map to product ids at
            // indexes 0 to 3 below.
            val monthlyPrice = findPrice(1, 1)?.reducedPrice
            val annualPrice = findPrice(1, 12)?.reducedPrice
            val lifetimePrice = findPrice(3, 1)?.reducedPrice
            val foreverPrice = findPrice(3, 12)?.reducedPrice

            // All four prices must be present. A single missing one aborts with the error message
            // for code 0.
            if (monthlyPrice == null || annualPrice == null || lifetimePrice == null || foreverPrice == null) {
                ToastUtils.show(navigator!!.context, MessageUtils.errorMessage(0))
                return@launch
            }

            // Each display string is the reduced price formatted by
            // PriceFormatter.formatTwoDecimals with a yuan sign prefixed. The numeric price is
            // kept alongside it.
            val products = arrayOf(
                ProProduct(
                    AppConstants.googleProductIds[0],
                    monthlyPrice,
                    "¥" + PriceFormatter.formatTwoDecimals(monthlyPrice),
                ),
                ProProduct(
                    AppConstants.googleProductIds[1],
                    annualPrice,
                    "¥" + PriceFormatter.formatTwoDecimals(annualPrice),
                ),
                ProProduct(
                    AppConstants.googleProductIds[2],
                    lifetimePrice,
                    "¥" + PriceFormatter.formatTwoDecimals(lifetimePrice),
                ),
                ProProduct(
                    AppConstants.googleProductIds[3],
                    foreverPrice,
                    "¥" + PriceFormatter.formatTwoDecimals(foreverPrice),
                ),
            )

            // Upgrade info is fetched only for pro users who are not lifetime. Everyone else gets
            // null.
            val upgradeInfo: MemberUpgradeInfo? =
                if (!UserManager.isPro() || UserManager.isLifetime()) {
                    null
                } else {
                    withContext(Dispatchers.IO) { loadMemberUpgrade() }.second
                }
            // Products and upgrade info are published one after the other, only after the optional
            // upgrade load has finished.
            liveData.products.value = products
            liveData.upgradeInfo.value = upgradeInfo
        }
    }

    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<BillingPurchase>?) {
        // Purchases are checked only when the result code is 0 and the list is non-null.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                checkPayStatus(purchase)
            }
        } else {
            billingResult.debugMessage
        }
    }

}
