/*
 * Feeds every value of the flow to a MarkEventCollector for the activity; lifecycle checking is
 * passed as false, so owner and state never filter events.
 */
package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MarkEventCollectLambda(
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: MarkConfigActivity
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow.collect(MarkEventCollector(false, owner, state, activity))
    }
}
