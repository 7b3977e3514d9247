package pro.caldedex.androidapp.ui.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Collects the event flow and adds a font entry to the list for every [pro.caldedex.androidapp.data.AddFontEvent].
 */
internal suspend fun FontListActivity.fontSuspend(flow: Flow<Any?>, lifecycleOwner: LifecycleOwner, minState: Lifecycle.State) {
    // Passing false turns off the lifecycle check, so minState has no effect and every event is
    // handled.
    flow.collect(FontListActivityFontCollector(false, lifecycleOwner, minState, this))
}
