/*
 * Builds view model CreationExtras on demand, preferring a caller-supplied producer over the
 * owner's default extras.
 */
package pro.caldedex.androidapp.ui.main.collect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentViewModelHelper
import kotlin.jvm.internal.Lambda
import unnamed.ValueProvider4

/**
 * Proxy for [extrasProducer] or the default Extras from a [androidx.lifecycle.ViewModelStoreOwner] returned by [owner], if the
 * former is null or yields null.
 */
class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: ValueProvider4<ViewModelStoreOwner?>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A missing producer and a producer that yields null are treated alike and both fall
        // through to the owner.
        val extras = if (extrasProducer != null) extrasProducer() else null
        if (extras != null) {
            return extras
        }
        // The owner is resolved only after the producer fails, so it is not looked up when the
        // producer already supplied extras.
        val storeOwner: ViewModelStoreOwner = FragmentViewModelHelper.getViewModelStoreOwner(owner)
        // An owner without a default factory gets CreationExtras.Empty, so the result is never
        // null.
        return if (storeOwner is HasDefaultViewModelProviderFactory)
            (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
