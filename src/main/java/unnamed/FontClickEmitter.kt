/*
 * Collects MarkItem values from a flow and applies the font key of extra-font click events through
 * the fragment's controller, skipping share and mark events. When eager is true, items arriving
 * while the owner's lifecycle is below minState are dropped.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.OnClickExtraFontEvent

internal class FontClickEmitter(
    private val eager: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val outer: ArticleFragment,
) : FlowCollector<Any?> {
    override suspend fun  emit(value: Any?) {
        // Null passes this cast and is skipped below, while any other non-MarkItem value throws
        // ClassCastException.
        val item = value as MarkItem?
        if (!eager || owner.lifecycle.currentState.isAtLeast(minState)) {
            if (item != null && item.type == OnClickExtraFontEvent::class.java) {
                val cast = item.payload as OnClickExtraFontEvent
                if (!cast.isShare && !cast.isMark) {
                    ArticleFragment.getController(outer).applyFont(cast.font.key)
                }
            }
        }
    }
}
