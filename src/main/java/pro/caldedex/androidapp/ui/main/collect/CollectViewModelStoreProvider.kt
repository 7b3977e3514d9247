/*
 * Supplies a ViewModelStore as a zero-argument function, taken from the owner that
 * FragmentViewModelHelper resolves from the given ValueProvider.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.FragmentViewModelHelper
import kotlin.jvm.internal.Lambda
import unnamed.ValueProvider

class CollectViewModelStoreProvider(val provider: ValueProvider<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * No store is kept here; every call asks the helper again.
     */
    override fun invoke(): ViewModelStore {
        // Resolves the owner on demand and hands out its store.
        return FragmentViewModelHelper.getOwner(provider).viewModelStore
    }

}
