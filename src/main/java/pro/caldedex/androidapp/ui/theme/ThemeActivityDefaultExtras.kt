/*
 * Supplies view-model creation extras as a no-argument function, preferring an optional producer
 * over the owner's defaults.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import unnamed.ViewModelStoreOwner2

class ThemeActivityDefaultExtras(
    val extrasProducer: Function0<CreationExtras?>?,
    val owner: ViewModelStoreOwner2
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * A null producer, or a producer that returns null, falls back to the owner's default extras.
     */
    override fun invoke(): CreationExtras {
        var result: CreationExtras?
        return if ((extrasProducer?.invoke().also { result = it }) != null) result!! else owner.defaultViewModelCreationExtras
    }
}
