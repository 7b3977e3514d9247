/*
 * Pairs a BillingResult with a product details list in final fields, giving equality, hashing and
 * text built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public final class ProductDetailsResult {
    public final BillingResult billingResult;
    /**
     * Raw, untyped List that may be null, since hashCode maps a null list to 0.
     */
    public final List productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List productDetailsList) {
        this.billingResult = billingResult;

        this.productDetailsList = productDetailsList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProductDetailsResult)) {
            return false;
        } else {
            ProductDetailsResult other = (ProductDetailsResult)o;
            // Compares billing results first and lists only if those match; areEqual counts two
            // nulls as equal.
            if (!Intrinsics.areEqual(this.getBillingResult(), other.getBillingResult())) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getProductDetailsList(), other.getProductDetailsList());
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash is billing*31 plus list hash; for example, billing hash 2 with a null list gives
        // 62. Only the list is null-checked.
        int result = this.getBillingResult().hashCode() * 31;
        List $productDetailsList = this.getProductDetailsList();
        return result + ($productDetailsList == null ? 0 : $productDetailsList.hashCode());
    }

    @Override
    public String toString() {
        return "ProductDetailsResult(billingResult=" + this.getBillingResult() + ", productDetailsList=" + this.getProductDetailsList() + ")";
    }

    public final List getProductDetailsList() {
        return this.productDetailsList;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }
}
