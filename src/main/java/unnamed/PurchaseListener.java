/*
 * Callback that receives a Play Billing result together with an untyped list of updated purchases.
 */
package unnamed;

import java.util.List;

public interface PurchaseListener {

    void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List purchases);

}
