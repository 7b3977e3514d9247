/*
 * Chooses the ViewModelProvider.Factory to use, taking the default factory of the owner resolved
 * from the provider when it has one and otherwise the fragment's own default factory.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class FactoryProducer(
  private val fragment: Fragment,
  private val provider: ValueProvider4
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    val p = this.provider
    // An owner that does not implement HasDefaultViewModelProviderFactory gives null here instead
    // of a failed cast.
    val factory = storeOwnerOf(p) as? HasDefaultViewModelProviderFactory
    val ownerFactory: ViewModelProvider.Factory?
    if (factory != null) {
      ownerFactory = factory.defaultViewModelProviderFactory
    } else {
      ownerFactory = null
    }
    // Use the fragment's default factory when the owner provides none
    return ownerFactory ?: this.fragment.defaultViewModelProviderFactory
  }
}
