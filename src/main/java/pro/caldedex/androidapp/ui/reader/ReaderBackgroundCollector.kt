/*
 * Routes each flow value to reader background handling.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any>.collectReaderBackground(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    activity: ReaderActivity
) {
    // Passing false for checkState skips the lifecycle check, so minState has no effect.
    this.collect(BackgroundEventCollector(false, lifecycleOwner, minState, activity))
}
