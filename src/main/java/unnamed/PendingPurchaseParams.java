/*
 * Holds two flags saying whether pending purchases are supported for one-time products and for
 * subscriptions, made through the nested Builder. A builder starts with both flags false, and
 * build() throws unless enableOneTimeProducts() was called first.
 */
package unnamed;

public final class PendingPurchaseParams {
    public final boolean oneTimeProductsSupported;
    public final boolean subscriptionsSupported;

    public PendingPurchaseParams(boolean oneTimeProductsSupported,
                                 boolean subscriptionsSupported) {
        this.oneTimeProductsSupported = oneTimeProductsSupported;
        this.subscriptionsSupported = subscriptionsSupported;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isOneTimeProductsSupported() {
        return this.oneTimeProductsSupported;
    }

    public boolean isSubscriptionsSupported() {
        return this.subscriptionsSupported;
    }

    public static final class Builder {
        public boolean oneTimeProductsSupported;
        /**
         * No builder method sets this, so build() passes false unless the public field is assigned
         * directly.
         */
        public boolean subscriptionsSupported;

        public Builder() {
        }

        public Builder enableOneTimeProducts() {
            oneTimeProductsSupported = true;
            return this;
        }

        public PendingPurchaseParams build() {
            // One-time product support is mandatory
            if (!oneTimeProductsSupported) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            // The check above means the flag is true here, so the literal equals it.
            return new PendingPurchaseParams(true, subscriptionsSupported);
        }
    }
}
