/*
 * Turns bus events into font changes: emit runs each value through early returns and, only for a
 * non-share OnClickExtraFont, hands that font's key to the fragment's setFontFamily with false.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quaravex.flowbus.FlowBus
import kotlinx.coroutines.flow.FlowCollector

class ExtraFontCollector(
    private val dropWhenInactive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val delegate: ArticleFragmentDelegate
) : FlowCollector<FlowBus.Bus?> {

    override suspend fun emit(value: FlowBus.Bus?) {
        // Built by collectExtraFonts with dropWhenInactive false, so this check never skips there.
        if (dropWhenInactive && !lifecycleOwner.lifecycle.currentState.isAtLeast(activeState)) {
            return
        }
        if (value == null) {
            return
        }
        if (value.clazz != OnClickExtraFont::class.java) {
            return
        }
        val font = value.event as OnClickExtraFont
        if (!font.isShare) {
            delegate.fragment.setFontFamily(font.font.key, false)
        }
    }
}
