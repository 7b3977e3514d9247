package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/** Casts the value returned by [provider] to a [ViewModelStoreOwner]. */
class StoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
  /**
   * Calls provider on every invoke; a null or non-owner result throws.
   */
  override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
