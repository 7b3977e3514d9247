package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

object LifecycleCollector {
    // Without [repeat] the flow is collected each time [owner] reaches [state]; otherwise it is collected once directly.
    suspend fun collectMarkUpdates(repeat: Boolean, owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<*>, lifecycleOwner: LifecycleOwner, readerActivity: ReaderActivity) {
        if (!repeat) {
            // repeatOnLifecycle suspends until owner is destroyed, restarting the collector
            // whenever state is reached and cancelling it when the lifecycle drops below.
            owner.repeatOnLifecycle(state, MarkUpdateCollector(flow, lifecycleOwner, state, null, readerActivity))
        } else {
            // Suspends until the flow completes, regardless of lifecycle changes.
            flow.collect(MarkUpdateFlowCollector(true, lifecycleOwner, state, readerActivity))
        }
    }
}
