package unnamed;

import java.util.ArrayList;

public final class BillingResultConsumer implements ValueConsumer {
    public final BillingCallback callback;

    /**
     * Casts the received value to the billing result and passes it on together with empty lists.
     */
    @Override
    public final void accept(Object t) {
        // A value of any other type throws ClassCastException here; null passes through as null.
        com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult) t;
        // New lists on every call, so no two callbacks ever share a list.
        PendingSnapshot snapshot = new PendingSnapshot(new ArrayList<>(), new ArrayList<>());
        callback.onResult(result, snapshot);
    }

    public BillingResultConsumer(BillingCallback callback) {
        this.callback = callback;
    }
}
