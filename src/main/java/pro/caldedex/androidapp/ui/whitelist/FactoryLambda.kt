/*
 * Supplies the owner's default ViewModelProvider.Factory. The property is read each time the
 * lambda is invoked, not when it is constructed.
 */
package pro.caldedex.androidapp.ui.whitelist

import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda
import unnamed.ViewModelStoreOwner2

class FactoryLambda(
    val owner: ViewModelStoreOwner2,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
