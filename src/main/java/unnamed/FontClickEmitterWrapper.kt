/*
 * Collects MarkItem values from a flow and applies the font from extra-font click events to the
 * ArticleFragment's controller. When eager is set, values are ignored unless the owner's lifecycle
 * is at least minState; without it, every value is checked.
 */
package unnamed

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.OnClickExtraFontEvent

internal class FontClickEmitterWrapper(
    private val eager: Boolean,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val outer: ArticleFragment,
) : FlowCollector<Any?> {
    override suspend fun  emit(value: Any?) {
        val item = value as MarkItem?
        if (!eager || owner.lifecycle.currentState.isAtLeast(minState)) {
            // The payload cast below is reached only when the item's type token is
            // OnClickExtraFontEvent; a null item stops here.
            if (item != null && item.type == OnClickExtraFontEvent::class.java) {
                val event = item.payload as OnClickExtraFontEvent
                // 排除分享和标记操作传递过来的事件
                if (!event.isShare && !event.isMark) {
                    val fontStyle = event.font
                    val fontName = fontStyle.key
                    ArticleFragment.getController(outer).applyFont(fontName)
                }
            }
        }
    }
}
