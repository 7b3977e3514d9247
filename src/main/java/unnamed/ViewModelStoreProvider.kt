/*
 * Supplies the ViewModelStore of the owner that ownerOf returns for the lazy owner, looking it up
 * again on every call.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
   override operator fun invoke(): ViewModelStore {
      val store = ownerOf(this.lazyOwner).viewModelStore;
      return store;
   }
}
