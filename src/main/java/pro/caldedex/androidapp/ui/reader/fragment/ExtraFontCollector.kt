/*
 * Filters bus emissions down to OnClickExtraFont and, unless the click is a share, applies its
 * font key through the article fragment's setFontFamily; with dropWhenInactive set, emissions
 * below activeState are skipped.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quaravex.flowbus.FlowBus

import kotlinx.coroutines.flow.FlowCollector

internal class ExtraFontCollector(
    private val dropWhenInactive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val delegate: ArticleFragmentDelegate,
) : FlowCollector<FlowBus.Bus?> {
    override suspend fun emit(value: FlowBus.Bus?) {
        if (dropWhenInactive) {
            if (!lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)) return
        }
        if (value?.clazz != OnClickExtraFont::class.java) return
        val font = value.event as OnClickExtraFont
        // Share clicks are consumed here without changing the fragment's font.
        if (!font.isShare) {
            delegate.fragment.setFontFamily(font.font.key, false)
        }
    }

}
