package pro.caldedex.androidapp.ui.pro

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import com.caldedex.data.api.ResponseData
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import kotlin.coroutines.CoroutineContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.constants.Status
import unnamed.FetchHelper
import unnamed.ListFactory
import unnamed.Logger3
import unnamed.NavigationHost
import unnamed.ProgressFetcher
import unnamed.ToastUtils

class ProAccountViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<NavigationHost>(dataManager, schedulerProvider) {
    /**
     * Kept as a Lazy, not delegated, so callers read .value. Both region flags are captured on
     * first access and never refreshed afterwards.
     */
    val mScreenState = lazy {
        ProScreenState(
            runtimeRegionIsChina = RegionConstants.runtimeRegionIsChina,
            packageRegionIsChina = RegionConstants.packageRegionIsChina
        )
    }
    val mProgress by lazy { ProgressFetcher() }
    val purchaseRequest by lazy { FetchHelper() }
    /**
     * Built on the first feed, so it takes the value of base held at that moment. The productList
     * lambda is read when items pass through, so it sees the list set in init.
     */
    val mAccountPipeline by lazy {
        InvokeBus(mScreenState.value.base)
            .transformList { productList }
            .transformItem { onChangeSelectSubscription(it) }
            .autoConsume(value = ::showProductList)
            .pipe()
            .autoObserve(not = ::onLaunchFailure)
            .handleFetch(mProgress)
            .filter {
                !isAllowedRegion()
            }.autoObserve(error = ::showLimitSusDialog)
            .filter {
                isAllowedRegion()
                        && isPaidUser()
            }.autoObserve(error = ::showIsPaidDialog)
            .clone()
            .filter {
                !isPaidUser()
            }.autoObserve(purchaseRequest::batchFireBind, ::onLaunchFailure)
            .autoObserve(
                purchaseRequest::onlyFire,
                ProAccountViewModel::onRegionFailure,
                ProAccountViewModel::onUnpurchasedFailure
            )
            .autoObserve(::updateAccountExpire)
    }

    var productList: List<ProductEntity?>? = null

    init {
        productList = ListFactory.createProductList()
    }

    fun createScreenState(): ProScreenState {
        return mScreenState.value
    }

    fun validateRegionOrPurchase(productEntity: ProductEntity) {
        mAccountPipeline.feed(productEntity)
    }


    /**
     * False only when base is set and packageRegionIsChina is false; in every other state the
     * region counts as allowed.
     */
    private fun isAllowedRegion() = !mScreenState.value.run { base && !packageRegionIsChina }

    /**
     * False only when base is set and packageRegionIsChina is true, so with base unset every user
     * counts as paid.
     */
    private fun isPaidUser() = !mScreenState.value.run { base && packageRegionIsChina }

    fun onOrderResponse(data: ResponseData<String>?) {
        // A null response, or a success with null data, returns with no navigator callback and no
        // toast.
        if (data == null) {
            return
        }
        val code = data.code
        if (200 == code) {
            val data1 = data.data ?: return
            // Needs an attached navigator. The failure branch also works without one.
            navigator!!.onOrderCreated(data1)
        } else {
            ToastUtils.show(Status.getExpMsg(code))
            navigator?.onRequestFailed()
        }
    }

    fun onOrderError(e: Throwable) {
        Logger3.e(e.message)
    }

    fun onPaymentResponse(data: ResponseData<String>?) {
        if (data == null) {
            return
        }
        val code = data.code
        if (200 == code) {
            val data1 = data.data ?: return
            navigator!!.onPaymentCreated(data1)
        } else {
            ToastUtils.show(Status.getExpMsg(code))
            navigator?.onRequestFailed()
        }
    }

    fun onPaymentError(e: Throwable) {
        Logger3.e(e.message)
    }

    fun onBillingResult(billingResult: BillingResult, list: List<*>?) {
        handleBillingResult(billingResult, list)
    }

    private fun updateAccountExpire(productEntity: ProductEntity?) {
        // A null expiry is stored as an empty string, never as null.
        productEntity?.expire = getAccountExpire(productEntity?.id) ?: ""
    }

    private fun showProductList(list: ArrayList<ProductEntity>) {
        list.forEach {
            it.expire = getAccountExpire(it.id)
        }
    }

    /**
     * The size argument is not read. This yields a yyyy-MM-dd date only when expire is positive
     * and subscriptionId is 0; the inner return exits the whole function with that date.
     */
    private fun getAccountExpire(size: Int?): String? {
        return userEntity?.expire
            ?.takeIf { it > 0 }
            ?.also { date ->
                userEntity?.subscriptionId?.takeIf { it == 0 }?.also {

                    return Format.format(date, "yyyy-MM-dd")
                }
            }
    }


    private fun showLimitSusDialog() {
        navigator?.showErrorDialog(R.string.content_limit_region_sub)
    }

    private fun showIsPaidDialog() {
        if (mScreenState.value.accountExpire.isNotEmpty()
            && mScreenState.value.currentProduct.size == 1
            && mScreenState.value.currentProduct.first()?.id == 0
        ) {
            navigator?.showErrorDialog(
                R.string.chs_member_information_isPaid_content, arr1 = getAccountExpire(0),
                confirm = R.string.ok, negativeActionResId = 0, negativeClick = null
            )
        }
        navigator?.showErrorDialog(
            R.string.chs_member_information_isPaid_content,
            R.string.chs_member_noAuthen,
            R.string.cancel,
            R.string.chs_member_goAuthen,
            viewModelScope.coroutineContext
        )
    }

    fun gotoAuthenPage(
        function: String, isPaid: Boolean, isTryDialog: Boolean, context: CoroutineContext?
    ) {
        navigator?.gotoAuthenPage(function, isPaid, isTryDialog, context)
    }


}
