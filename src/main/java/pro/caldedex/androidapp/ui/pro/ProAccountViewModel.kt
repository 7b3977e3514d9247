/*
 * Drives the Pro membership screen: loadProducts fills screenState with the user, the export
 * permission and priced products. Outside China the prices come from Play Billing product details,
 * and in China they come from the server price list. Purchases start in purchaseProduct (Play
 * Billing), purchaseProduct2 (Alipay) or startPurchase (WeChat Pay), and the last two pass the
 * server's answer to the navigator. Play Billing results return through onPurchasesUpdated, which
 * sends each purchase to checkPayStatus and then releases any coroutine suspended in
 * refreshAfterDelay. purchaseProduct only finds a product after a successful loadProducts has
 * filled productList.
 */
package pro.caldedex.androidapp.ui.pro

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ProPriceBean
import com.caldedex.data.bean.UserInfo
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import java.util.HashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.CanExportResult
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.UserProUtils
import pro.caldedex.androidapp.utils.codeToErrorString
import unnamed.CaldedexFetcher2
import unnamed.Logger
import unnamed.ToastUtils
import unnamed.getAppString

/**
 * Loads the user, export permission and Pro prices, from Google Play outside China and from the
 * server otherwise, and publishes them through screenState. Purchases go through Play Billing
 * (subscriptions), Alipay or WeChat Pay; the server confirms each one before the membership changes.
 */
class ProAccountViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ProAccountNavigator>(dataManager, schedulerProvider), PurchasesUpdatedListener {

    /**
     * Order parameters used by orderParams: the type picks the price family (1 or 3), and the
     * months pick the period (1 or 12). These are the same pairs loadProducts looks up in the
     * server price list.
     */
    companion object {
        private const val ALIPAY_TYPE_PRO_MONTH = 1
        private const val ALIPAY_TYPE_PRO_YEAR = 3
        private const val MONTHS_PER_MONTH = 1
        private const val MONTHS_PER_YEAR = 12
    }

    /**
     * Both region flags are captured on first access and never refreshed afterwards.
     */
    val screenState: ProScreenState by lazy {
        ProScreenState(
            runtimeRegionIsChina = RegionConstants.runtimeRegionIsChina,
            packageRegionIsChina = RegionConstants.packageRegionIsChina
        )
    }

    /** Whether the Compose list is scrolling; the screen redraws its overlay on each value. */
    val composeScrollFlow = MutableSharedFlow<Boolean>()

    /**
     * One fetcher instance is shared by loadProducts and checkPayStatus, and it is built on first
     * use.
     */
    val fetcher by lazy { CaldedexFetcher2() }

    /** The Google Play products of the last successful query. */
    var productList: List<ProductDetails> = emptyList()

    /**
     * Callbacks waiting for the next purchase update; refreshAfterDelay adds one and the update
     * runs them all.
     */
    var _productList: MutableList<() -> Unit> = mutableListOf()

    /**
     * Built on first use with this ViewModel as its listener, so every purchase result from
     * launchBillingFlow arrives in onPurchasesUpdated. Pending purchases are enabled for one-time
     * products.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(App.instance)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /**
     * Exposes the same lazily built instance that the purchase and query methods use.
     */
    fun billingClient(): BillingClient = billingClient

    /**
     * 刷新账号信息
     */
    fun refreshAccount() {
        // After logging the event, the whole screen state is rebuilt by loadProducts, including
        // the user info and the prices.
        navigator?.logEvent(getAppString(R.string.appsflyer_event_login), 15)
        loadProducts()
    }

    /**
     * Plain alias of openSubscriptions.
     */
    fun manageSubscription() = openSubscriptions()

    fun openSubscriptions() {
        // If the navigator or its context is null, nothing happens and no toast appears.
        try {
            navigator?.context?.apply {
                // Opens the Play Store subscription page through any app that handles ACTION_VIEW
                // for this URI.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions"),
                    )
                )
            }
        } catch (e: Throwable) {
            // Any throwable from startActivity, such as no activity able to handle the intent,
            // ends here, and the user only sees a toast.
            ToastUtils.showToast(R.string.open_uri_failed)
            e.printStackTrace()
        }
    }

    fun loadProducts() {
        viewModelScope.launch {
            // The cached user info is shown at once, so the screen has data while the network call
            // runs.
            screenState.userInfo.value = UserProUtils.userInfo

            val userResult = withContext(Dispatchers.IO) { fetcher.getUserInfo() }
            // A failed or empty user fetch stops the whole load silently. In that case the cached
            // user stays on screen and no prices are loaded.
            if (!userResult.first.success || userResult.second == null) {
                return@launch
            }
            // The fresh user replaces both the shared cache in UserProUtils and the screen value,
            // so other screens see it too.
            val userInfo: UserInfo = userResult.second!!
            UserProUtils.userInfo = userInfo
            screenState.userInfo.value = userInfo

            val canExportResult: CanExportResult? = withContext(Dispatchers.IO) {
                fetcher.checkCanExport()
            }.second
            // A missing export result counts as not exportable.
            screenState.canExportData.value = canExportResult?.beExported ?: false

            // Outside China the products and prices come from Google Play billing.
            if (!RegionConstants.runtimeRegionIsChina) {
                // Product details can only be queried on a connected client, so the connection is
                // made first. If it does not report OK, the load stops after a toast.
                val payState = loadPayState()
                if (payState != true) {
                    ToastUtils.show(navigator!!.context, getAppString(R.string.pro_account_view_model_text))
                    return@launch
                }

                // Runs on the IO dispatcher. The shared result carries both the billing result and
                // the details list.
                val response = withContext(Dispatchers.IO) {
                    queryGoogleSubscriptions(this@ProAccountViewModel)
                }
                val billingResult = response.billingResult

                // Any nonzero response code stops the load and shows both the code and the debug
                // message.
                if (billingResult.responseCode != 0) {
                    ToastUtils.show(
                        navigator!!.context,
                        "Google Billing Not Support Product Detail, Please Update Google Play (${billingResult.responseCode}, ${billingResult.debugMessage})"
                    )
                    return@launch
                }

                // A null details list is treated like an empty one.
                val productList: List<ProductDetails> = response.productDetailsList ?: emptyList()

                if (productList.isEmpty()) {
                    ToastUtils.show(
                        navigator!!.context,
                        "Google Billing Not Support Product Detail, Please Update Google Play"
                    )
                    return@launch
                }

                // Set only after a non-empty result.
                this@ProAccountViewModel.productList = productList

                // Takes the first pricing phase of the product's first subscription offer. For
                // example, a phase of 9_990_000 micros gives a price of 9.99f, shown with Play's
                // formatted string.
                fun proProduct(googleProId: String): ProProduct? {
                    return productList.firstOrNull { it.productId == googleProId }
                        ?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { pricingPhase ->
                            val price = pricingPhase.priceAmountMicros.toFloat() / 1_000_000
                            ProProduct(
                                googleProId,
                                price,
                                pricingPhase.formattedPrice,
                            )
                        }
                }

                // Sized to the number of configured ids, because a product is only published when
                // every id resolves.
                val products = ArrayList<ProProduct>(AppConstants.GoogleProductIds.size)
                for (googleProductId in AppConstants.GoogleProductIds) {
                    // All or nothing: if any configured id has no product or pricing phase, the
                    // load stops and products stays unset. Order follows
                    // AppConstants.GoogleProductIds.
                    products.add(proProduct(googleProductId) ?: return@launch)
                }
                // The array order matches AppConstants.GoogleProductIds, which is the order the
                // screen shows.
                screenState.products.value = products.toTypedArray()
                return@launch
            }

            // The China path reads prices from the server instead of from Play Billing.
            val priceResult = withContext(Dispatchers.IO) { fetcher.getPriceList() }
            // On failure, the server's error code becomes the toast text and products keep their
            // previous value.
            if (!priceResult.first.success || priceResult.second == null) {
                ToastUtils.show(
                    navigator!!.context,
                    priceResult.first.code.codeToErrorString()
                )
                return@launch
            }
            // Safe to unwrap, because the check above returned when second was null.
            val priceList: List<ProPriceBean> = priceResult.second!!

            // Returns the first entry with the given type and month count. Duplicate entries after
            // the first are ignored.
            fun findPrice(type: Int, month: Int): ProPriceBean? {
                return priceList.firstOrNull { it.type == type && it.month == month }
            }

            // The pairs match orderParams: (1,1) is GoogleProductIds[0], (1,12) is [1], (3,1) is
            // [2] and (3,12) is [3]. A reducedPrice such as "abc" parses to null.
            val monthlyPrice = findPrice(1, 1)?.reducedPrice?.toFloatOrNull()
            val annualPrice = findPrice(1, 12)?.reducedPrice?.toFloatOrNull()
            val lifetimePrice = findPrice(3, 1)?.reducedPrice?.toFloatOrNull()
            val foreverPrice = findPrice(3, 12)?.reducedPrice?.toFloatOrNull()

            // All four prices must parse. If any is missing, a generic error for code 0 is shown
            // and nothing is published.
            if (monthlyPrice == null || annualPrice == null || lifetimePrice == null || foreverPrice == null) {
                ToastUtils.show(navigator!!.context, 0.codeToErrorString())
                return@launch
            }

            // Server prices are paired by index with GoogleProductIds, so that array needs at
            // least four entries in monthly, annual, lifetime, forever order.
            val products = arrayOf(
                ProProduct(
                    AppConstants.GoogleProductIds[0],
                    monthlyPrice,
                    "¥" + String.format("%.2f", monthlyPrice),
                ),
                ProProduct(
                    AppConstants.GoogleProductIds[1],
                    annualPrice,
                    "¥" + String.format("%.2f", annualPrice),
                ),
                ProProduct(
                    AppConstants.GoogleProductIds[2],
                    lifetimePrice,
                    "¥" + String.format("%.2f", lifetimePrice),
                ),
                ProProduct(
                    AppConstants.GoogleProductIds[3],
                    foreverPrice,
                    "¥" + String.format("%.2f", foreverPrice),
                ),
            )

            // The server offers no upgrade quote, so upgrade info stays empty.
            screenState.products.value = products
            screenState.upgradeInfo.value = null
        }
    }

    /**
     * Connects to Play Billing if needed: true once the service answers OK, false when it answers
     * anything else.
     */
    private suspend fun loadPayState(): Boolean {
        // An already connected client skips the connection round trip.
        if (billingClient.isReady) return true
        return suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // The listener can fire again after the coroutine has resumed, for example on
                    // a later disconnect. The isActive check keeps a second resume from being
                    // attempted.
                    if (continuation.isActive) continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }

                // A disconnect before setup finishes counts as not ready.
                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    /**
     * Launches the billing flow for [product]. For the annual AI product the trial offer is picked
     * while the user has no AI trial yet; with [isUpgrade] the current purchase is replaced.
     */
    fun purchaseProduct(product: ProProduct, isUpgrade: Boolean) {
        viewModelScope.launch {
            // Only checks readiness; unlike loadProducts, this path never connects the client. If
            // loadProducts has not connected it yet, the user gets a try-again toast.
            val isReady: Boolean? = withContext(Dispatchers.IO) {
                billingClient.isReady
            }
            if (isReady != true) {
                ToastUtils.showToast(navigator!!.context, R.string.try_again_later)
                return@launch
            }
            // Without a loaded user nothing happens, because trial eligibility cannot be decided.
            val userInfo = screenState.userInfo.value ?: return@launch
            // Only a null or empty trial expiry time, together with the product at index 3 of
            // GoogleProductIds, counts as trial eligible.
            val isTrialEligible = userInfo.trialAiMemberExpireTime.isNullOrEmpty() &&
                product.id == AppConstants.GoogleProductIds[3]
            // productList is only filled by the Play Billing path of loadProducts. On the China
            // path, or before a successful query, it is empty and the purchase silently stops.
            val productDetails = productList.firstOrNull { it.productId == product.id } ?: return@launch
            val isAnnualAi = product.id == AppConstants.GoogleProductIds[3]
            // Example: a user with an empty trialAiMemberExpireTime buying GoogleProductIds[3]
            // gets the trial offer on the annual AI base plan. A user with a set expiry gets the
            // offer-less annual AI plan. Any other product takes the first offer-less entry of any
            // base plan.
            val offer = if (isAnnualAi && isTrialEligible) {
                productDetails.subscriptionOfferDetails?.firstOrNull {
                    it.basePlanId == AppConstants.googleAnnualAIBasePlanId &&
                        it.offerId == AppConstants.googleAnnualAIBasePlanTrialOfferId
                }
            } else if (isAnnualAi && !isTrialEligible) {
                productDetails.subscriptionOfferDetails?.firstOrNull {
                    it.basePlanId == AppConstants.googleAnnualAIBasePlanId && it.offerId == null
                }
            } else {
                // Base plan without any offer
                productDetails.subscriptionOfferDetails?.firstOrNull { it.offerId == null }
            }
            // When the expected offer is not in the product details, the purchase stops without a
            // message.
            if (offer == null) {
                return@launch
            }
            val productParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offer.offerToken)
                    .build()
            )
            val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParamsList)
            if (isUpgrade) {
                // Only upgrades need the current purchase token, so the query runs only here.
                val currentPurchase = withContext(Dispatchers.IO) {
                    queryActivePurchase()
                }
                // An upgrade with no active subscription to replace stops with a service error
                // toast.
                if (currentPurchase == null) {
                    ToastUtils.showToast(R.string.basic_service_error)
                    return@launch
                }
                builder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(currentPurchase.purchaseToken)
                        .setSubscriptionReplacementMode(5)
                        .build()
                )
            }
            val flowParams = builder.build()
            // The returned result is discarded. The outcome of the flow arrives in
            // onPurchasesUpdated.
            billingClient.launchBillingFlow(navigator!!.context, flowParams).toString()
        }
    }

    /** The first subscription Play Billing holds for this user, or null. */
    private suspend fun queryActivePurchase(): Purchase? {
        // Uses the suspending Play Billing extension. Only subscription purchases are queried.
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        // If several subscriptions are held, only the first is used as the one to replace.
        return result.purchasesList.firstOrNull()
    }

    /**
     * Alipay order: the server answers the order string that the activity hands to Alipay.
     */
    fun purchaseProduct2(product: ProProduct, isUpgrade: Boolean) {
        // The order type and months sent to the server come only from the product id; the
        // ProProduct price is not sent.
        navigator?.logEvent(ResourceUtils.getString(R.string.log_my_account_purchase_google_play), 15)
        val hashMap = orderParams(product)
        // The subscription is tracked in compositeDisposable, and the result is handled on the UI
        // scheduler.
        compositeDisposable.add(
            dataManager.appAlipay(hashMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ resp -> onOrderResponse(resp) }, { err ->
                    onOrderError(err)
                })
        )
    }

    /**
     * WeChat Pay order: the server answers the payment request that the activity hands to WeChat.
     */
    fun startPurchase(product: ProProduct, isUpgrade: Boolean) {
        // Same order parameters as the Alipay path, but the order is sent to the WeChat Pay
        // endpoint.
        navigator?.logEvent(ResourceUtils.getString(R.string.analytics_mall_subscribe), 15)
        val map = orderParams(product)
        compositeDisposable.add(
            dataManager.appWxpay(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onPaymentResponse(it) }, { onPaymentError(it) })
        )
    }

    /**
     * Order parameters are derived from which Google product id was chosen. Only
     * GoogleProductIds[0] and [1] map to order type 1; every other id, including an unknown one,
     * gets type 3. Months are 1 only for GoogleProductIds[0] and [2], otherwise 12.
     */
    private fun orderParams(product: ProProduct): HashMap<String, Any> {
        // Example: GoogleProductIds[1] gives type 1 and months 12, and GoogleProductIds[2] gives
        // type 3 and months 1.
        val id = product.id
        val productType: Int = if (id != AppConstants.GoogleProductIds[0] &&
            id != AppConstants.GoogleProductIds[1]
        ) ALIPAY_TYPE_PRO_YEAR else ALIPAY_TYPE_PRO_MONTH
        val payMonths: Int = if (id != AppConstants.GoogleProductIds[0] &&
            id != AppConstants.GoogleProductIds[2]
        ) MONTHS_PER_YEAR else MONTHS_PER_MONTH
        return hashMapOf(
            "type" to productType,
            "months" to payMonths
        )
    }

    /**
     * Handles the Alipay order answer. Code 200 with data passes the order string on, and any
     * other code shows the status message and an error dialog.
     */
    fun onOrderResponse(data: ResponseData<String>?) {
        if (data == null) {
            return
        }
        val code = data.code
        if (200 == code) {
            // A successful code without data ends silently.
            val data1 = data.data ?: return
            navigator!!.navigateTo(data1)
        } else {
            ToastUtils.show(Status.getExpMsg(code))
            navigator?.showErrorDialog()
        }
    }

    /**
     * Network or parsing failures only log the message and show a generic service error.
     */
    fun onOrderError(e: Throwable) {
        Logger.logError(e.message)
        ToastUtils.show(getAppString(R.string.basic_service_error))
    }

    /**
     * Handles the WeChat Pay order answer. It follows the same code 200 rule as onOrderResponse,
     * but the data goes to startWeChatPay.
     */
    fun onPaymentResponse(data: ResponseData<String>?) {
        if (data == null) {
            return
        }
        val code = data.code
        if (200 == code) {
            val data1 = data.data ?: return
            navigator!!.startWeChatPay(data1)
        } else {
            ToastUtils.show(Status.getExpMsg(code))
            navigator?.showErrorDialog()
        }
    }

    /**
     * Same handling as onOrderError, for the WeChat Pay request.
     */
    fun onPaymentError(e: Throwable) {
        Logger.logError(e.message)
        ToastUtils.show(getAppString(R.string.basic_service_error))
    }

    /**
     * Called by Play Billing for every purchase flow result, both success and failure.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only a zero response code with a purchase list is processed. Cancellations and errors
        // are only logged.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                checkPayStatus(purchase)
            }
        } else {
            Logger.log(billingResult.debugMessage)
        }
        // Whoever waits for this update goes on now.
        val waiting = _productList.toList()
        _productList.clear()
        waiting.forEach { it() }
    }

    /**
     * Only PURCHASED purchases are handled. Pending or other states are ignored here.
     */
    fun checkPayStatus(payStatus: Purchase) {
        if (payStatus.purchaseState == Purchase.PurchaseState.PURCHASED) {
            viewModelScope.launch {
                navigator?.showTip(getAppString(R.string.tab_list_inbox_new), 15)
                if (!payStatus.isAcknowledged) {
                    // Acknowledgement runs before server verification and only once per purchase,
                    // guarded by isAcknowledged.
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(payStatus.purchaseToken).build()
                    withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(params)
                    }.toString()
                }
                // An empty product id is sent when the purchase names none.
                val keyword = payStatus.products.firstOrNull() ?: ""
                // Verify the purchase and refresh the user's info
                val payResult = withContext(Dispatchers.IO) { fetcher.googlePay(keyword, payStatus.purchaseToken) }
                // Success broadcasts "action_payed" to this app's own package only. If the server
                // also returns a user, that user replaces the cached and on-screen user.
                if (payResult.first.success) {
                    val intent = Intent("action_payed")
                    intent.setPackage(navigator!!.context.packageName)
                    navigator!!.context.sendBroadcast(intent)
                    val userInfo = payResult.second
                    if (userInfo != null) {
                        UserProUtils.userInfo = userInfo
                        screenState.userInfo.value = userInfo
                    }
                } else {
                    // Failure broadcasts "action_canceled" and reloads everything through
                    // loadProducts, which also refreshes the user.
                    val intent = Intent("action_canceled")
                    intent.setPackage(navigator!!.context.packageName)
                    navigator!!.context.sendBroadcast(intent)
                    loadProducts()
                }
            }
        }
    }

    /**
     * 登记回调并等待其被调用，最长 5 秒
     */
    suspend fun refreshAfterDelay() = withTimeoutOrNull(5000L) {
        // Each call adds one callback to productList, and invoking it resumes this wait. If it is
        // invoked after cancellation, the resume is ignored.
        suspendCancellableCoroutine<Unit> { continuation ->
            _productList.add { if (continuation.isActive) continuation.resume(Unit) }
        }
    }

    /**
     * Closes the billing connection before the base class clears its own resources.
     */
    public override fun onCleared() {
        billingClient.endConnection()
        super.onCleared()
    }
}
