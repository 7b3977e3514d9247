package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.ViewModelStore
import unnamed.FragmentViewModelHelper
import unnamed.LambdaBase
import unnamed.NullaryFunction
import unnamed.ValueProvider4

// Lambda class: 通过 FragmentViewModelHelper 解析 ViewModelStore 的提供者
class ViewModelStoreSupplier(
    private val storeOwner: ValueProvider4,
) : LambdaBase(0), NullaryFunction<ViewModelStore> {
    /**
     * The owner is resolved again on every call, so the store follows what storeOwner currently
     * yields.
     */
    override fun invoke(): ViewModelStore =
        FragmentViewModelHelper.requireStoreOwner(storeOwner).viewModelStore
}
