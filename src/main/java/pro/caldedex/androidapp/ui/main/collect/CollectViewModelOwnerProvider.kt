/*
 * Turns a fragment supplier into a ViewModelStoreOwner supplier, calling it lazily on each invoke.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CollectViewModelOwnerProvider(val provider: Function0<Fragment>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
