/*
 * Subscribes the reader screen to an event flow in one of two modes chosen by checkLifecycle:
 * tying collection to the lifecycle owner's state, or collecting continuously and passing the flag
 * on to ReaderEventCollector.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ReaderActivityLifecycleCollector(
    val checkLifecycle: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val currentState: Lifecycle.State,
    val collector: Flow<*>,
    val mLifecycleOwner: LifecycleOwner,
    val readerActivity: ReaderActivity
) {
    suspend fun collect(scope: CoroutineScope) {
        if (!checkLifecycle) {
            // repeatOnLifecycle suspends until the owner is destroyed, cancelling collection
            // whenever the state drops below currentState and restarting it on return.
            lifecycleOwner.repeatOnLifecycle(currentState) {
                collector.collect(ReaderEventCollector(false, mLifecycleOwner, currentState, readerActivity))
            }
        } else {
            // Collects once; the collector checks the lifecycle state for each event
            collector.collect(ReaderEventCollector(true, mLifecycleOwner, currentState, readerActivity))
        }
    }
}
