/*
 * Supplies the ViewModelProvider.Factory for a fragment's view model, getting the store owner from
 * the lazy through ViewModelOwners.ownerOf.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Each call looks up the owner again, so nothing is cached between calls.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ViewModelOwners.ownerOf(ownerLazy)
        // Prefer the owner's default factory, else fall back to the fragment's.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
