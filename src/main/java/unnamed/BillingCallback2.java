/*
 * Single-method callback that hands a Play Billing BillingResult to its implementer.
 */
package unnamed;

public interface BillingCallback2 {
    void onBillingResult(com.android.billingclient.api.BillingResult r);
}
