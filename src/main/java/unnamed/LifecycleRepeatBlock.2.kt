package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun lifecycleRepeatBlock(reader: Flow<Any?>, owner: LifecycleOwner, state: Lifecycle.State, fragment: ReadFragment) {
    // With false, every event is handled regardless of lifecycle state.
    reader.collect(ReaderStateRelay(false, owner, state, fragment))
}
