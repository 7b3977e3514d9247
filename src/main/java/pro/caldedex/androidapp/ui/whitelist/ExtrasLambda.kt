/*
 * Supplies CreationExtras for building a view model. It uses the optional producer's result and
 * otherwise falls back to the owner's defaults.
 */
package pro.caldedex.androidapp.ui.whitelist

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda
import unnamed.ViewModelStoreOwner2

class ExtrasLambda(
    val extrasProducer: Function0<CreationExtras>?,
    val owner: ViewModelStoreOwner2,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer

        var resultFactory: CreationExtras? = null

        if (factoryPromise != null) {
            resultFactory = factoryPromise.invoke()
        }

        // A missing producer and a producer that returns null both fall back to the owner's
        // default extras.
        return resultFactory ?: owner.defaultViewModelCreationExtras
    }
}
