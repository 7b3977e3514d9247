/*
 * Supplies CreationExtras for creating a ViewModel. An explicitly given extras provider wins;
 * otherwise the default extras of the owner that ownerOf returns are used, or Empty when that
 * owner has none.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProvider: (() -> CreationExtras)?, private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
   override operator fun invoke(): CreationExtras {
      // A null provider, or one that returns null, falls through to the owner's defaults.
      val extras = this.extrasProvider?.invoke();
      if (extras != null) {
         return extras;
      }

      val owner = ownerOf(this.lazyOwner);
      val factory = owner as? HasDefaultViewModelProviderFactory;
      return if (factory != null) {
         factory.defaultViewModelCreationExtras
      } else {
         CreationExtras.Empty
      };
   }
}
