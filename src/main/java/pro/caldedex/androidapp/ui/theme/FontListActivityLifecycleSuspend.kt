package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class FontListActivityLifecycleSuspend(
    private val collectDirectly: Boolean,
    private val repeatOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val stateOwner: LifecycleOwner,
    private val request: FontListActivity
) {
    suspend operator fun invoke() {
        // Either restart collection each time the owner reaches minState,
        // or collect once and let the collector check the lifecycle state itself.
        if (!collectDirectly) {
            // Cancels the block when the owner drops below minState and restarts it on return, so
            // the flow is collected again each time.
            repeatOwner.repeatOnLifecycle(minState) {
                flow.collect(FontListActivityEventCollector(false, stateOwner, minState, request))
            }
        } else {
            // This collection never pauses, so the collector checks stateOwner's state for each
            // event.
            flow.collect(FontListActivityEventCollector(true, stateOwner, minState, request))
        }
    }
}
