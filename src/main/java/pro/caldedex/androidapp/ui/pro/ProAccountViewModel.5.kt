/*
 * Starts a subscription purchase from the pro account screen. It checks the billing client
 * readiness off the main thread, then reads the cached user info and the loaded product details to
 * choose one subscription offer. It builds the purchase flow params from that offer, adds the
 * active purchase token when upgrading, and launches billing with the navigator's context.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.lifecycle.viewModelScope
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import unnamed.Dispatchers2
import unnamed.NotificationToasts
import unnamed.ProAccountNavigator
import unnamed.PurchaseFlowParams
import unnamed.ToastUtils

class ProAccountViewModel : BaseViewModel<ProAccountNavigator>() {

    /**
     * Launches the billing flow for [product]. For the annual AI product the trial offer is picked
     * while the user has no AI trial yet; with [isUpgrade] the current purchase is replaced.
     */
    fun purchaseProduct(product: ProProduct, isUpgrade: Boolean) {
        viewModelScope.launch {
            // isReady is nullable, so the check below treats both null and false as not ready,
            // shows a retry toast and stops.
            val isReady: Boolean? = withContext(Dispatchers2.io) {
                billingClient.isReady
            }
            if (isReady != true) {
                ToastUtils.showResToast(navigator!!.context, R.string.try_again_later)
                return@launch
            }
            // Missing user info, missing product details or no matching offer all end the
            // coroutine silently, with no toast.
            val userInfo = screenState.userInfo.value ?: return@launch
            // Eligibility needs both an empty or null trial expiry and the id at index 3. For
            // example, a null expiry with that id looks for the trial offer, while any other id is
            // never eligible.
            val isTrialEligible = userInfo.trialAiMemberExpireTime.isNullOrEmpty() &&
                product.id == AppConstants.googleProductIds[3]
            val productDetails = productList.firstOrNull { it.productId == product.id } ?: return@launch
            val isAnnualAi = product.id == AppConstants.googleProductIds[3]
            // Because eligibility already implies the annual AI id, the second branch only serves
            // annual AI users who already have a trial expiry, and it takes that base plan's entry
            // with a null offer id.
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
            if (offer == null) {
                return@launch
            }
            val productParamsList = listOf(
                PurchaseFlowParams.ProductParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offer.offerToken)
                    .build()
            )
            val builder = PurchaseFlowParams.newBuilder().setProductParamsList(productParamsList)
            if (isUpgrade) {
                // A null active purchase shows a service error and aborts before any billing flow
                // is launched.
                val currentPurchase = withContext(Dispatchers2.io) {
                    queryActivePurchase()
                }
                if (currentPurchase == null) {
                    NotificationToasts.showToast(R.string.basic_service_error)
                    return@launch
                }
                builder.setUpdateParams(
                    PurchaseFlowParams.UpdateParams.newBuilder()
                        .setOldPurchaseToken(currentPurchase.purchaseToken)
                        .setReplacementMode(5)
                        .build()
                )
            }
            // The params always hold exactly one product entry, with update params only on the
            // upgrade path.
            val flowParams = builder.build()
            billingClient.launchBillingFlow(navigator!!.context, flowParams).toString()
        }
    }
}
