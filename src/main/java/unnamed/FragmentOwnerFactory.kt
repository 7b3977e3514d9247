/*
 * Chooses the ViewModelProvider.Factory. It takes the default factory of the owner that ownerOf
 * returns, or the fragment's own default factory if that owner offers none.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerFactory(private val fragment: Fragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
   override operator fun invoke(): ViewModelProvider.Factory {
      val owner = ownerOf(this.lazyOwner)
      val factory = owner as? HasDefaultViewModelProviderFactory
      // An owner that does not implement HasDefaultViewModelProviderFactory makes the elvis branch
      // use the fragment's factory.
      return factory?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
   }
}
