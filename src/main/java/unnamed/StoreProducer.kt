/*
 * Yields the ViewModelStore of the owner resolved from the provider, resolving it again on every
 * call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import androidx.lifecycle.ViewModelStore

internal class StoreProducer(private val provider: ValueProvider4) : Lambda<ViewModelStore>(0),
  Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = storeOwnerOf(this.provider).viewModelStore
}
