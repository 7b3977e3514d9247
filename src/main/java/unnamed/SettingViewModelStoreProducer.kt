/*
 * Returns the ViewModelStore of the owner obtained from lazy, read at each invoke rather than at
 * construction.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SettingViewModelStoreProducer(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.getOwner().viewModelStore
    }
}
