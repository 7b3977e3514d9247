/*
 * Returns the owner's default ViewModel factory each time it is invoked, which makes it usable as
 * a lazy factory supplier.
 */
package pro.caldedex.androidapp.ui.search

import androidx.lifecycle.ViewModelProvider
import unnamed.ViewModelStoreOwner2

class ViewModelFactoryProducer(private val owner: ViewModelStoreOwner2) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return  owner.defaultViewModelProviderFactory
    }

}
