package pro.caldedex.androidapp.ui.account

import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ViewModelStoreOwner2

/**
 * Passed where a () -> CreationExtras is expected, so extras are read only when invoked.
 */
internal class ExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ViewModelStoreOwner2
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducerNN = extrasProducer
        // Falls back to the owner's default extras when there is no producer or it yields nothing
        return extrasProducerNN?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
