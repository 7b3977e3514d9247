/*
 * Turns an untyped provider into a ViewModelStoreOwner supplier; a result of any other type makes
 * the cast throw.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val provider: () -> Any) : Function0<ViewModelStoreOwner> {
   override operator fun invoke(): ViewModelStoreOwner {
      return this.provider.invoke() as ViewModelStoreOwner;
   }
}
