/*
 * Immutable pair of a billing result and the purchase list reported with it, passed around as one
 * value.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public final class PurchaseState {
    public final List purchases;
    public final BillingResult billingInfo;

    /**
     * The billing result comes first here, and the list is stored as given with no null check.
     */
    public PurchaseState(BillingResult billingInfo, List purchases) {
        this.purchases = purchases;
        this.billingInfo = billingInfo;
    }

    public final List getPurchases() {
        return this.purchases;
    }

    public final BillingResult getBillingInfo() {
        return this.billingInfo;
    }
}
