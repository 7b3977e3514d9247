/*
 * Resolves the ViewModelProvider.Factory for a ViewModel lazily, on each invoke.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import unnamed.FragmentViewModelHelper
import kotlin.jvm.internal.Lambda
import unnamed.ValueProvider4

// Lambda class: 优先使用 storeOwner 自身的默认 Factory，回退到当前 fragment 的默认 Factory
class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val storeOwner: ValueProvider4,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * defaultViewModelProviderFactory is non-null, so the fragment's own factory is used only when
     * the resolved owner does not implement HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        FragmentViewModelHelper.requireStoreOwner(storeOwner)
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
