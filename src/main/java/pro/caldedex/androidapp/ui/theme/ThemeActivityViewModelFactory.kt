/*
 * Wraps the owner's default view-model provider factory in a no-argument function that reads the
 * property again each time it is invoked.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import unnamed.ViewModelStoreOwner2

class ThemeActivityViewModelFactory(
    val owner: ViewModelStoreOwner2
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
