package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.ViewModelProvider
import unnamed.LambdaBase
import unnamed.ViewModelStoreOwner2

class ThemeActivityViewModelFactory(
    val owner: ViewModelStoreOwner2
) : LambdaBase<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Returns the owner's default factory, read from the owner each time this is invoked.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
