/*
 * Callback handed a Play Billing result and the list of purchases.
 */
package unnamed;

import java.util.List;

public interface PurchaseListener2 {
    void onPurchaseUpdated(com.android.billingclient.api.BillingResult purchase, List purchases);
}
