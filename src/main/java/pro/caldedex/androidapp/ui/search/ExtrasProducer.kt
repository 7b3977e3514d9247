/*
 * Supplies ViewModel creation extras on demand, preferring the given producer and falling back to
 * the owner's defaults.
 */
package pro.caldedex.androidapp.ui.search

import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ViewModelStoreOwner2

class ExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val owner: ViewModelStoreOwner2): Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner's
        // default extras.
        extrasProducer?.invoke()?.let { return it }
        return owner.defaultViewModelCreationExtras
    }

}
