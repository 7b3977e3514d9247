/*
 * Exposes the owner's view-model store through a no-argument function, so the store is looked up
 * only when invoked.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import unnamed.ViewModelStoreOwner2

class ThemeActivityViewModelStore(
    val owner: ViewModelStoreOwner2
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
