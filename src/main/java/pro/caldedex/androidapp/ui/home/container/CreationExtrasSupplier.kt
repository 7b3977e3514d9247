/*
 * Produces the CreationExtras for a ViewModel anew on each invoke, so no source is read until a
 * caller asks.
 */
package pro.caldedex.androidapp.ui.home.container

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentViewModelHelper
import kotlin.jvm.internal.Lambda
import unnamed.ValueProvider4

// Lambda class: 优先使用外部传入的 extras，回退到 storeOwner 的默认 extras，最终兜底为 Empty
class CreationExtrasSupplier(
    private val extrasProvider: Function0<*>?,
    private val storeOwner: ValueProvider4,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * A provider value that is not CreationExtras throws ClassCastException; a missing provider or
     * a null value falls through, and an owner without a default factory yields Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() as CreationExtras?
            ?: FragmentViewModelHelper.requireStoreOwner(storeOwner)
                .let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
}
