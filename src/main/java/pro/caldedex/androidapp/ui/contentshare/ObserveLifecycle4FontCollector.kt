/*
 * Routes font-choice bus events to the share fragment's view model. When dropWhenInactive is true,
 * events arriving while the owner's lifecycle is below activeState are discarded rather than held
 * for later.
 */
package pro.caldedex.androidapp.ui.contentshare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus.Bus

import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.ui.reader.fragment.OnClickExtraFont

/** 接收字体选择事件，来自分享页时更新字体 */
class ObserveLifecycle4FontCollector(
    private val dropWhenInactive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val fragment: ContentShareFragment
) : FlowCollector<Bus?> {
    override suspend fun emit(value: Bus?) {
        // The lifecycle test runs first and is bypassed when dropWhenInactive is false. The null
        // check guards the read of clazz.
        if ((!dropWhenInactive || lifecycleOwner.lifecycle.currentState.isAtLeast(activeState))
            && value != null && value.clazz == OnClickExtraFont::class.java) {
            val event = value.event as OnClickExtraFont
            // Events not from the share page are ignored.
            if (event.isShare) {
                fragment.viewModel.setFont(event.font)
            }
        }
    }
}
