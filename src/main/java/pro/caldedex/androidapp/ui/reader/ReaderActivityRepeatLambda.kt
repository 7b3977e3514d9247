/*
 * Chooses how a flow is collected for ReaderActivity: either inside owner's repeatOnLifecycle,
 * which restarts collection each time the lifecycle reaches state, or by one direct collect.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Collects [flow] directly when [repeatOnLifecycleEnabled] is set, otherwise inside [owner]'s repeatOnLifecycle for [state]. */
internal class ReaderActivityRepeatLambda(
    private val repeatOnLifecycleEnabled: Boolean,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val owner1: LifecycleOwner,
    private val activity: ReaderActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // When the flag is off, owner drives the lifecycle window while owner1 goes to the
        // collector.
        if (!repeatOnLifecycleEnabled) {
            owner.repeatOnLifecycle(state) {
                ReaderActivityCollectLambda(flow, owner1, state, activity).invoke()
            }
        } else {
            // Direct collection runs once with no restart, and the collector gets enabled as true.
            flow.collect(LifecycleCollector(enabled = true, owner = owner1, state = state, activity = activity))
        }
    }

}
