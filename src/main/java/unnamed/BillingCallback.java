/*
 * Callback receiving a billing library result with a PendingSnapshot payload.
 */
package unnamed;

public interface BillingCallback {
    void onResult(com.android.billingclient.api.BillingResult result, PendingSnapshot data);
}
