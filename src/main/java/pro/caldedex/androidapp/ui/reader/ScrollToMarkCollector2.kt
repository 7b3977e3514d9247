/*
 * Handles scroll-to-mark the same way as ScrollToMarkCollector, but it accepts Any?, casts each
 * value to EventBus.Bus?, and matches on the item's type rather than its clazz.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.ReaderScrollToMark
import unnamed.EventBus

/**
 * Reacts to scroll-to-mark events emitted on the event flow.
 */
class ScrollToMarkCollector2(
    private val checkLifecycle: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: ReaderActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null passes the cast and returns early below, but a non-null value that is not an
        // EventBus.Bus throws ClassCastException here.
        val item = value as EventBus.Bus?
        if ((!checkLifecycle || owner.lifecycle.currentState.isAtLeast(minState))) {
            val noData = item == null
            if (noData) {
                return
            }
            // Any other event type falls through silently, so non-mark events are ignored.
            if (item!!.type == ReaderScrollToMark::class.java) {
                val mark = item.event as ReaderScrollToMark

                activity.readerViewModel.prepareScrollToMark()
                activity.binding.contentView.postDelayed({
                    NotificationCenter.defaultCenter.post(ReadViewControlsSaveCmd())
                }, 300L)

            }

        }
    }

}
