/*
 * Resolves the CreationExtras used to build a ViewModel: an explicit producer wins, otherwise the
 * owner's default extras, otherwise empty ones.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 提供创建 ViewModel 时使用的 CreationExtras
class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerProducer.value
            // Owners without a default factory have no default extras, so CreationExtras.Empty is
            // returned.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
