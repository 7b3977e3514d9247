/*
 * Supplies CreationExtras for a view model. A non-null result from extrasProducer wins; otherwise
 * the owner resolved from ownerProducer gives its default extras when it has a default factory,
 * else CreationExtras.Empty.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val extrasProducer: Function0<CreationExtras>?,
    val ownerProducer: ValueProvider
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ViewModelStoreOwners.ownerOf(ownerProducer)
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
