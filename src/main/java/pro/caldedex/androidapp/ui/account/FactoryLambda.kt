/*
 * Supplies the owner's default ViewModel factory lazily, reading it at each invoke rather than
 * once at construction.
 */
package pro.caldedex.androidapp.ui.account

import androidx.lifecycle.ViewModelProvider
import unnamed.ViewModelStoreOwner2

internal class FactoryLambda(private val owner: ViewModelStoreOwner2) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
