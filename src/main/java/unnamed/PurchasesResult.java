/*
 * Pairs a billing result with a purchases list and gives the pair value semantics, so equality,
 * hash code and string form all come from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public final class PurchasesResult {
   public final BillingResult billingResult;
   public final List purchasesList;

   public PurchasesResult(BillingResult billingResult, List purchasesList) {
      this.billingResult = billingResult;
      this.purchasesList = purchasesList;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PurchasesResult)) {
         return false;
      } else {
         PurchasesResult result = (PurchasesResult)other;
         // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
         if(!Intrinsics.areEqual(this.billingResult, result.billingResult)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.purchasesList, result.purchasesList)) {
               return false;
            }

            return true;
         }
      }
   }

   public final List getPurchasesList() {
      return this.purchasesList;
   }

   @Override
   public int hashCode() {
      // Unlike equals, this calls hashCode on both fields, so a null field throws
      // NullPointerException; hashes 7 and 3 give 7*31+3=220.
      return this.billingResult.hashCode() * 31 + this.purchasesList.hashCode();
   }

   @Override
   public String toString() {
      return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ')';
   }
}
