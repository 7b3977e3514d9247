/*
 * Adapts an untyped provider into a typed ViewModelStoreOwner supplier, calling the provider again
 * on every invoke.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Lambda class: 获取 ViewModelStoreOwner 的提供者，委托给传入的 ownerProvider
class OwnerStoreSupplier(
    private val ownerProvider: Function0<*>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * The non-null cast fails if the provider returns null or anything else.
     */
    override fun invoke(): ViewModelStoreOwner =
        ownerProvider.invoke() as ViewModelStoreOwner
}
