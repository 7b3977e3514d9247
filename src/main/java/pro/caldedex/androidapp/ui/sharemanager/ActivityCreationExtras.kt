/*
 * Supplies the CreationExtras for building a ViewModel, preferring the caller's producer when one
 * is given.
 */
package pro.caldedex.androidapp.ui.sharemanager

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * With a null producer, or one returning null, the activity's default extras are used.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
