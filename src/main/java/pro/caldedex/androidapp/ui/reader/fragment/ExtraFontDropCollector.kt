/*
 * Applies the same handling as the extra-font collector: only non-share OnClickExtraFont events
 * change the fragment's font family, and with dropWhenInactive set, events arriving below
 * activeState are thrown away.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.FlowCollector

internal class ExtraFontDropCollector(
    private val dropWhenInactive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val delegate: ArticleFragmentDelegate,
) : FlowCollector<FlowBus.Bus?> {
    override suspend fun emit(value: FlowBus.Bus?) {
        if (dropWhenInactive) {
            if (!lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)) return
        }
        // Null emissions and every other event class end here, and the cast below relies on this
        // check.
        if (value?.clazz != OnClickExtraFont::class.java) return
        val font = value.event as OnClickExtraFont
        if (!font.isShare) {
            delegate.fragment.setFontFamily(font.font.key, false)
        }
    }

}
