/*
 * Supplies a ViewModelStore by resolving the owner from storeOwner on every invoke, keeping no
 * cached store between calls.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.ViewModelStore
import unnamed.FragmentViewModelHelper
import kotlin.jvm.internal.Lambda
import unnamed.ValueProvider4

// Lambda class: 通过 FragmentViewModelHelper 解析 ViewModelStore 的提供者
class ViewModelStoreSupplier(
    private val storeOwner: ValueProvider4,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Construction does no work; resolution happens only here.
     */
    override fun invoke(): ViewModelStore =
        FragmentViewModelHelper.requireStoreOwner(storeOwner).viewModelStore
}
