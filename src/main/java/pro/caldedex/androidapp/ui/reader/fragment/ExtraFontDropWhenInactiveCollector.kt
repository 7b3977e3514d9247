/*
 * Same filtering as ExtraFontCollector; observeExtraFonts builds it with dropWhenInactive true, so
 * events arriving while the lifecycle is below activeState are discarded while collection keeps
 * running.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quaravex.flowbus.FlowBus
import kotlinx.coroutines.flow.FlowCollector

class ExtraFontDropWhenInactiveCollector(
    private val dropWhenInactive: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val activeState: Lifecycle.State,
    private val delegate: ArticleFragmentDelegate
) : FlowCollector<FlowBus.Bus?> {

    override suspend fun emit(value: FlowBus.Bus?) {
        // Example: activeState STARTED and lifecycle CREATED gives isAtLeast false, so the event
        // is dropped.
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
        // Share-card clicks fall through with no effect.
        if (!font.isShare) {
            delegate.fragment.setFontFamily(font.font.key, false)
        }
    }
}
