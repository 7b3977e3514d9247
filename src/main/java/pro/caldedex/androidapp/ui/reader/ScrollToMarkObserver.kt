/*
 * Suspends while every value of the flow goes into a ScrollToMarkCollector2.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun observeScrollToMark(
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    activity: ReaderActivity
) {
    // checkLifecycle is false, so owner and minState are passed but never filter events.
    flow
        .collect(ScrollToMarkCollector2(
            checkLifecycle = false,
            owner = owner,
            minState = minState,
            activity = activity
        ))
}
