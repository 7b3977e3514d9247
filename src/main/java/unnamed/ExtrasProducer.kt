/*
 * Supplies CreationExtras on demand, preferring a non-null result from the optional producer and
 * otherwise using the owner that storeOwnerOf resolves from the provider.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducer(
  private val producer: Function0<CreationExtras>?,
  private val provider: ValueProvider4
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    val h = this.producer
    // A producer that returns null counts as absent, so control falls through to the owner lookup.
    if (h != null) {
      (h.invoke() as CreationExtras?)?.let { return it }
    }
    val p = this.provider
    // Fall back to the owner's default extras, or empty extras if it has none
    val factory = storeOwnerOf(p) as? HasDefaultViewModelProviderFactory
    return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
