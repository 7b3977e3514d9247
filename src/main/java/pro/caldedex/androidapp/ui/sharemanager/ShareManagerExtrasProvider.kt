/*
 * Supplies ViewModel creation extras from the optional producer, or else from the activity's
 * defaults.
 */
package pro.caldedex.androidapp.ui.sharemanager

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ShareManagerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall back to the defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
