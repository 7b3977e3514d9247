/*
 * Returns the owner's ViewModelStore on each invocation, read at call time rather than at
 * construction.
 */
package pro.caldedex.androidapp.ui.search

import androidx.lifecycle.ViewModelStore
import unnamed.ViewModelStoreOwner2

class ViewModelStoreProducer(private val owner: ViewModelStoreOwner2) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }

}
