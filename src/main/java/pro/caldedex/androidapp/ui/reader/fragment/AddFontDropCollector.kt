/*
 * Applies the same filtering as the AddFontEvent collector: only AddFontEvent emissions reach
 * setFontFamily, and when dropWhenInactive is set, emissions seen below activeState are discarded,
 * not queued.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.ui.reader.AddFontEvent

internal class AddFontDropCollector(
    private val dropWhenInactive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val delegate: ArticleFragmentDelegate,
) : FlowCollector<FlowBus.Bus?> {
    override suspend fun emit(value: FlowBus.Bus?) {
        if (dropWhenInactive) {
            // The lifecycle state is read on each emission, so an event that arrives while the
            // owner is below activeState is lost for good.
            if (!lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)) return
        }
        if (value?.clazz != AddFontEvent::class.java) return
        val event = value.event as AddFontEvent

        delegate.fragment.setFontFamily(event.font.key, false)
    }

}
