/*
 * Supplies the CreationExtras for building a view model, preferring the caller's producer and
 * otherwise falling back to the defaults of the owner obtained from lazy.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SettingViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the owner; an owner lacking
        // a default factory yields CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: lazy.getOwner()
                .let { owner ->
                    if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                }
    }
}
