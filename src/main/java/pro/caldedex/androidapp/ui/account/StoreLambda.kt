/*
 * Yields the owner's ViewModelStore on demand, reading the property at each invoke rather than
 * once.
 */
package pro.caldedex.androidapp.ui.account

import androidx.lifecycle.ViewModelStore
import unnamed.ViewModelStoreOwner2

internal class StoreLambda(private val owner: ViewModelStoreOwner2) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
