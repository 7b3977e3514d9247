/*
 * Filters bus emissions down to AddFontEvent and hands its font key to the article fragment's
 * setFontFamily, optionally skipping emissions that arrive while the lifecycle owner is below
 * activeState.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.FlowCollector

import pro.caldedex.androidapp.ui.reader.AddFontEvent

internal class AddFontCollector(
    private val dropWhenInactive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val delegate: ArticleFragmentDelegate,
) : FlowCollector<FlowBus.Bus?> {
    override suspend fun emit(value: FlowBus.Bus?) {
        if (dropWhenInactive) {
            if (!lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)) return
        }
        // A null emission also returns here, since null never equals the class; past this check
        // value is non-null, so the cast below cannot fail.
        if (value?.clazz != AddFontEvent::class.java) return
        val event = value.event as AddFontEvent

        delegate.fragment.setFontFamily(event.font.key, false)
    }

}
