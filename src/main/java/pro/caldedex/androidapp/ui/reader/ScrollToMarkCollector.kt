/*
 * Reads event-bus items from a flow. When the lifecycle check passes and an item's clazz is
 * ReaderScrollToMark, it calls prepareScrollToMark on the reader view model and then posts a
 * ReadViewControlsSaveCmd to the default NotificationCenter after a delay.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ReaderScrollToMark
import unnamed.EventBus

class ScrollToMarkCollector(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: ReaderActivity
) : FlowCollector<EventBus.Bus?> {

    override suspend fun emit(value: EventBus.Bus?) {
        // When checkLifecycle is false, the owner's state is never read; otherwise an event that
        // arrives below minState is dropped, not queued.
        if (!checkLifecycle || owner.lifecycle.currentState.isAtLeast(minState)) {
            if (value != null && value.clazz == ReaderScrollToMark::class.java) {
                val mark = value.event as ReaderScrollToMark
                activity.readerViewModel.prepareScrollToMark()
                // postDelayed runs the post on the content view's handler 300 ms later, so it
                // happens after prepareScrollToMark and outside emit.
                activity.binding.contentView.postDelayed({
                    NotificationCenter.defaultCenter.post(ReadViewControlsSaveCmd())
                }, 300L)
            }
        }
    }
}
