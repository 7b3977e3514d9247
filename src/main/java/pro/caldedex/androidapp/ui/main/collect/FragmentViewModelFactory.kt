/*
 * Builds a ViewModelProvider.Factory on demand for the fragment. Each call to invoke resolves the
 * store owner again through FragmentViewModelHelper, so this class keeps no state beyond the
 * fragment and owner source.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.FragmentViewModelHelper
import unnamed.OwnerSource

class FragmentViewModelFactory(
    val fragment: Fragment,
    val ownerLazy: OwnerSource
) : Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory and falls back to the fragment's own.
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved inside invoke, not at construction, so the owner source is read
        // only when a factory is actually requested.
        val owner: ViewModelStoreOwner = FragmentViewModelHelper.ownerOf(ownerLazy)
        // The as? cast gives null for owners without a default factory, which makes the elvis
        // below fall back to the fragment.
        val ownerHasFactory = owner as? HasDefaultViewModelProviderFactory
        return ownerHasFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
