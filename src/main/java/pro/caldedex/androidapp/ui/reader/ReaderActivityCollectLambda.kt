/*
 * Packages flow collection as a suspend block that a repeatOnLifecycle pass can run, sending each
 * value to a LifecycleCollector.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/** Collects [flow] during one repeatOnLifecycle pass. */
internal class ReaderActivityCollectLambda(
    private val flow: Flow<*>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: ReaderActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The collector gets enabled as false, the flag value this class passes on the
        // repeatOnLifecycle path.
        flow.collect(LifecycleCollector(enabled = false, owner = owner, state = state, activity = activity))
    }

}
