/*
 * Supplies the owner's ViewModelStore, looking it up only when the lambda is invoked.
 */
package pro.caldedex.androidapp.ui.whitelist

import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda
import unnamed.ViewModelStoreOwner2

class StoreLambda(
    val owner: ViewModelStoreOwner2,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
