package unnamed;

import com.android.billingclient.api.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm;
import java.util.List;

/**
 * Pairs a billing info object with its purchase list; both fields are set once and never
 * reassigned.
 */
public final class PurchaseState {
    public final List purchases;
    public final wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm billingInfo;

    /**
     * Takes billing info first, then purchases, the reverse of the field order. The list is stored
     * as passed, not copied.
     */
    public PurchaseState(wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm billingInfo, List purchases) {
        this.purchases = purchases;
        this.billingInfo = billingInfo;
    }

    public final List getPurchases() {
        return this.purchases;
    }

    public final wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm getBillingInfo() {
        return this.billingInfo;
    }
}
