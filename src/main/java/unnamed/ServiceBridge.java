/*
 * Adapts a BundleStore to the BaseBridge type by handing each overridden operation to one store
 * held from construction. Message posting, bundle saves and removals, and lookups of options,
 * entries, strings, timestamp and codes pass straight through, with results returned unchanged;
 * the bridge keeps no state beyond the store reference.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Objects;

// Forwards every call to the wrapped store.
public final class ServiceBridge extends BaseBridge {
   /**
    * Set once in the constructor and read by every override, so it stays non-null for the bridge's
    * life.
    */
   public final BundleStore bundleStore;

   public ServiceBridge(BundleStore store) {
      // The cast makes the null resolve to the base constructor that takes a String.
      super((String) null);
      // A null store fails here with NullPointerException instead of on a later delegated call.
      Objects.requireNonNull(store);
      this.bundleStore = store;
   }

   @Override
   public final void postMessage(String message) {
      this.bundleStore.postMessage(message);
   }

   @Override
   public final void sendMessage(String first, String second, Bundle bundle) {
      this.bundleStore.sendMessage(first, second, bundle);
   }

   @Override
   public final void removeBundle(String key) {
      this.bundleStore.removeBundle(key);
   }

   @Override
   public final void sendMessageAsync(String first, String second, Bundle bundle) {
      this.bundleStore.sendMessageAsync(first, second, bundle);
   }

   @Override
   public final void saveBundle(Bundle bundle) {
      this.bundleStore.saveBundle(bundle);
   }

   @Override
   public final Map getOptions(String first, String second, boolean flag) {
      return this.bundleStore.getOptions(first, second, flag);
   }

   @Override
   public final List getEntries(String first, String second) {
      return this.bundleStore.getEntries(first, second);
   }

   @Override
   public final String getValue() {
      return this.bundleStore.getValue();
   }

   @Override
   public final String getLabel() {
      return this.bundleStore.getLabel();
   }

   @Override
   public final String getKey() {
      return this.bundleStore.getKey();
   }

   @Override
   public final String getTitle() {
      return this.bundleStore.getTitle();
   }

   @Override
   public final long getTimestamp() {
      return this.bundleStore.getTimestamp();
   }

   @Override
   public final int getCode(String key) {
      return this.bundleStore.getCode(key);
   }
}
