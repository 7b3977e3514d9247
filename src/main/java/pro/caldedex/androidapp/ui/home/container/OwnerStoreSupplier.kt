package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.ViewModelStoreOwner
import unnamed.LambdaBase
import unnamed.NullaryFunction

// Lambda class: 获取 ViewModelStoreOwner 的提供者，委托给传入的 ownerProvider
class OwnerStoreSupplier(
    private val ownerProvider: NullaryFunction<*>,
) : LambdaBase(0), NullaryFunction<ViewModelStoreOwner> {
    /**
     * A null or non-ViewModelStoreOwner result from ownerProvider throws here.
     */
    override fun invoke(): ViewModelStoreOwner =
        ownerProvider.invoke() as ViewModelStoreOwner
}
