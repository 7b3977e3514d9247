/*
 * Builds a Play Billing product-details request from the app's subscription ids and awaits the
 * reply through the billing client that the view model provides.
 */
package pro.caldedex.androidapp.ui.pro

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import pro.caldedex.androidapp.constants.AppConstants

/**
 * Every id in AppConstants.GoogleProductIds is queried as a subscription in one request,
 * suspending until Play Billing replies.
 */
suspend fun queryGoogleSubscriptions(model: ProAccountViewModel): ProductDetailsResult {
    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(AppConstants.GoogleProductIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
        })
        .build()
    // queryProductDetails is the suspending billing-ktx extension, so the result's BillingResult
    // must be checked before its product details list is used, because a failed call still returns
    // a result.
    return model.billingClient().queryProductDetails(queryProductDetailsParams)
}
